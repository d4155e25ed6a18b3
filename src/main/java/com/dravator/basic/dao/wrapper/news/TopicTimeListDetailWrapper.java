/*
 * Builds on the base news list contract. Both View and Presenter extend their
 * BaseNewsListFragmentWrapper counterparts, so an implementation must also provide that contract's
 * members alongside the topic detail, news, channel and cache methods added here.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

/**
 * Contract between TopicTimeChannelListFragment and TopicTimeListDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface TopicTimeListDetailWrapper {

    interface View extends BaseNewsListFragmentWrapper.View {

        void handleTopicDetail(NewsDetailResult result);

        /**
         * The list handler and the channel-list handler both take NewsContentResult, so it is the
         * method called, not the argument type, that tells the screen which list arrived.
         */
        void handleTopicList(NewsContentResult result);

        void handleTopicChannelList(NewsContentResult result);

        void handleTopicDetailJson(TopicDetailJsonResponse result);
    }

    interface Presenter extends BaseNewsListFragmentWrapper.Presenter {

        void requestTopicDetail(boolean showTitle, TopicArticleParams params);

        void requestTopicNews(TopicArticleParams params);

        void clearTopicChannelCache();

        void requestTopicChannel(TopicChildrenArticleParams params);
    }
}
