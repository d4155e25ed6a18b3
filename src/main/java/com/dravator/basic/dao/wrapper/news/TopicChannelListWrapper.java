/*
 * Lets a topic channel list screen ask its presenter for a topic's child articles, follow or
 * unfollow, and reset a channel cache. The results come back through the View's handle methods.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between TopicChannelListFragment and TopicChannelListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface TopicChannelListWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * The follow handlers carry the FollowMediaParams beside the CommonResponse, matching the
         * argument type of the two follow requests in Presenter.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams param);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams param);

        void handleTopicChannelList(NewsContentResult response);

        void handleTopicDetailJson(TopicDetailJsonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void addFollowSubscribe(FollowMediaParams createParams);

        void cancelFollowSubscribe(FollowMediaParams cancelParams);

        void requestTopicChannel(TopicChildrenArticleParams params);

        /**
         * clearTopicChannelCache takes no arguments and has no matching handler in View.
         */
        void clearTopicChannelCache();
    }
}
