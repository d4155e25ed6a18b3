/*
 * Requests a topic detail page. The TopicArticleParams taken from BaseLogic's common params go to
 * getTopicDetailPage inside a ConcurrenceTask reported through defaultCallBack. It shares its
 * params type with RequestTopicArticleListLogic and RequestTopicDetailJsonLogic.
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

public class RequestTopicChannelJsonLogic extends BaseLogic {
    /**
     * Set once, after BaseLogic's constructor returns. A null common param passes the cast and is
     * forwarded unchanged.
     */
    private TopicArticleParams params = (TopicArticleParams) getCommonParams();

    public RequestTopicChannelJsonLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public RequestTopicChannelJsonLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<TopicDetailJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // This calls getTopicDetailPage, not getTopicDetail as RequestTopicDetailJsonLogic
                // does, though both take the same params type.
                return AppDataManager.getInstance(context).getTopicDataManager().getTopicDetailPage(params);
            }
        });
    }

}
