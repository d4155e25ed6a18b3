/*
 * Loads the articles of a topic channel. The TopicChannelArticleParams field is filled from
 * BaseLogic's common params at construction, and invokeLogic() later passes it to
 * getChannelArticles inside a ConcurrenceTask tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;

public class RequestTopicChannelArticleListLogic extends BaseLogic {
    /**
     * The constructor argument also named params is the Bundle, while this field is the object
     * cast from getCommonParams() after super(...) returns. Another type fails here with
     * ClassCastException.
     */
    private TopicChannelArticleParams params = (TopicChannelArticleParams) getCommonParams();

    public RequestTopicChannelArticleListLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public RequestTopicChannelArticleListLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        // The anonymous task reads the outer field when call() runs, not when the task is created.
        fireConcurrenceTask(new ConcurrenceTask<TopicChannelArticleListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The return value goes out as an Object. The type argument on ConcurrenceTask does not
                // check it.
                return AppDataManager.getInstance(context).getTopicDataManager().getChannelArticles(params);
            }
        });
    }

}
