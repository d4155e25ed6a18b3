/*
 * Connects a topic detail screen with its presenter: the screen requests a topic's detail and adds
 * or cancels a collect, and the presenter answers through the View's handle methods.
 * IBaseView<Presenter> ties the View to this Presenter type.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between TopicDetailActivity and TopicDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface TopicDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleTopicDetail(NewsDetailResult result);

        void handleTopicDetailJson(TopicDetailJsonResponse result);

        /**
         * Adding and cancelling a collect both answer with a NewsCollectBean, so one result type
         * serves both directions of the toggle.
         */
        void handleAddCollect(NewsCollectBean result);

        void handleCancelCollect(NewsCollectBean result);
    }

    interface Presenter extends IBasePresenter {

        void requestTopicDetail(TopicArticleParams params);

        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams cancelCollectParams);
    }
}
