/*
 * Fetches child articles under a topic. Construction casts BaseLogic's common params to
 * TopicChildrenArticleParams, and invokeLogic() then fires a ConcurrenceTask with defaultCallBack
 * whose call() hands that object to getChildrenArticles and returns the result.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestTopicChildrenArticleListLogic extends BaseLogic {
    /**
     * Initialized after super(...) returns, so the cast sees whatever BaseLogic built from the
     * Bundle. A mismatched type throws ClassCastException from the constructor.
     */
    private TopicChildrenArticleParams params = (TopicChildrenArticleParams) getCommonParams();

    public RequestTopicChildrenArticleListLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public RequestTopicChildrenArticleListLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The data manager is resolved from context on each call(), so this logic holds no
                // instance of it.
                return AppDataManager.getInstance(context).getTopicDataManager().getChildrenArticles(params);
            }
        });
    }

}
