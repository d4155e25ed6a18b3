/*
 * Fetches a topic's detail. The TopicArticleParams field is cast from BaseLogic's common params
 * while the object is built. invokeLogic() then submits a ConcurrenceTask with defaultCallBack
 * whose call() passes that field to getTopicDetail through the context's AppDataManager.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

public class RequestTopicDetailJsonLogic extends BaseLogic {
    /**
     * Assigned after the BaseLogic constructor returns. If getCommonParams() yields another type
     * the constructor throws ClassCastException, and if it yields null, getTopicDetail receives
     * null.
     */
    private TopicArticleParams params = (TopicArticleParams) getCommonParams();

    public RequestTopicDetailJsonLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public RequestTopicDetailJsonLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        // invokeLogic() only builds and fires the task and returns nothing itself.
        fireConcurrenceTask(new ConcurrenceTask<TopicDetailJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result goes out as an Object. The type argument on ConcurrenceTask does not check
                // it.
                return AppDataManager.getInstance(context).getTopicDataManager().getTopicDetail(params);
            }
        });
    }

}
