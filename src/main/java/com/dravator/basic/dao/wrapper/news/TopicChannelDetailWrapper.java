/*
 * Links a topic screen to its presenter through two nested interfaces. The screen calls Presenter
 * methods to ask for a topic's detail, its channel article list or its live programs, or to follow
 * and unfollow. The outcomes reach the screen through the View's handle methods. Because View
 * extends IBaseView<Presenter>, each screen is bound to this Presenter type and not to another
 * contract's.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between TopicBChannelFragment, TopicDetailWithChannel2Fragment, TopicDetailWithChannelFragment, TopicTimeChannelFragment and TopicChannelDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface TopicChannelDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleTopicDetail(NewsDetailResult response);

        void handleTopicChannel(TopicChannelArticleListResponse response);

        /**
         * Both follow handlers take a FollowMediaParams next to the CommonResponse. That is the
         * same type addFollowSubscribe and cancelFollowSubscribe accept, so the screen can relate
         * each result to the follow call it made.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams param);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams param);

        void handleNewsLiveProgramList(NewsLiveProgramResponse response);

        void handleTopicDetailJson(TopicDetailJsonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestLiveProgram(NewsLiveProgramParams param);

        /**
         * The boolean passed beside the TopicArticleParams is named isSearch here. The View has
         * two detail handlers for this area, one taking NewsDetailResult and one taking
         * TopicDetailJsonResponse.
         */
        void requestTopicDetail(boolean isSearch, TopicArticleParams article);

        void requestTopicChannel(TopicChannelArticleParams params);

        void addFollowSubscribe(FollowMediaParams createParams);

        void cancelFollowSubscribe(FollowMediaParams cancelParams);
    }
}
