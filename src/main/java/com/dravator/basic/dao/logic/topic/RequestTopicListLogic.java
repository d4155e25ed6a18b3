/*
 * Requests a list of topics. BaseLogic's common params are cast to TopicListParams when the object
 * is built, and invokeLogic() fires a ConcurrenceTask tied to defaultCallBack whose call() returns
 * getTopicList(params) from the topic data manager.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

public class RequestTopicListLogic extends BaseLogic {
    /**
     * Read once, after super(...) has run, so getCommonParams() sees the Bundle passed to either
     * constructor. A different params type fails construction with ClassCastException.
     */
    private TopicListParams params = (TopicListParams) getCommonParams();

    public RequestTopicListLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public RequestTopicListLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        // Which constructor was used makes no difference here, because invokeLogic() reads only
        // context, params and defaultCallBack.
        fireConcurrenceTask(new ConcurrenceTask<TopicDetailJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result goes out as an Object, and the type argument on ConcurrenceTask does not
                // check it.
                return AppDataManager.getInstance(context).getTopicDataManager().getTopicList(params);
            }
        });
    }

}
