/*
 * Fetches a topic's article list. BaseLogic's common params are cast to TopicArticleParams while
 * the object is built, and invokeLogic() then wraps getTopicArticles(params) in a ConcurrenceTask
 * fired with defaultCallBack.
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
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestTopicArticleListLogic extends BaseLogic {
    /**
     * Field initializers run right after super(...) returns, so getCommonParams() is read once per
     * instance, after BaseLogic's constructor. A different type throws ClassCastException during
     * construction, while null passes the cast and reaches getTopicArticles as null.
     */
    private TopicArticleParams params = (TopicArticleParams) getCommonParams();

    public RequestTopicArticleListLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public RequestTopicArticleListLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // AppDataManager is looked up when call() runs, not at construction.
                return AppDataManager.getInstance(context).getTopicDataManager().getTopicArticles(params);
            }
        });
    }

}
