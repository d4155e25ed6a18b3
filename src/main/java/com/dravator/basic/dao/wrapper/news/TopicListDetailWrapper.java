/*
 * Serves a topic screen that requests a topic's detail and its news list and its live programs,
 * follows or unfollows, and praises or unpraises. Each outcome reaches the screen through a View
 * handle method. Two praise request pairs exist side by side in Presenter, one taking
 * AddPraiseParams and one taking NewsAddPraiseParams.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between TopicBWithoutChannelFragment, TopicDetailWithoutChannelFragment and TopicListDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface TopicListDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleTopicDetail(NewsDetailResult result);

        void handleTopicList(NewsContentResult result);

        /**
         * Follow results arrive together with a FollowMediaParams, the type the follow requests
         * take, letting the screen tie each CommonResponse to the call it made.
         */
        void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams param);

        void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams param);

        void handleNewsLiveProgramList(NewsLiveProgramResponse result);

        void handleTopicDetailJson(TopicDetailJsonResponse result);

        /**
         * Praise outcomes come back as NewsPraiseBean. The View has one add and one cancel
         * handler, while the Presenter has two praise request pairs.
         */
        void handleAddPraise(NewsPraiseBean praiseBean);

        void handleCancelPraise(NewsPraiseBean result);
    }

    interface Presenter extends IBasePresenter {

        /**
         * The boolean beside the TopicArticleParams is named showTitle here; requestTopicNews
         * takes the same params type without it.
         */
        void requestTopicDetail(boolean showTitle, TopicArticleParams params);

        void requestTopicNews(TopicArticleParams params);

        void addFollowSubscribe(FollowMediaParams params);

        void cancelFollowSubscribe(FollowMediaParams params);

        void requestLiveProgram(NewsLiveProgramParams params);

        /**
         * mediaAddPraise and mediaDelPraise take AddPraiseParams from the subscribe package,
         * whereas addPraise and cancelPraise below take NewsAddPraiseParams. They are separate
         * requests.
         */
        void mediaAddPraise(AddPraiseParams addPraiseParams);

        void mediaDelPraise(AddPraiseParams addPraiseParams);

        void addPraise(NewsAddPraiseParams newsAddPraiseParams);

        void cancelPraise(NewsAddPraiseParams newsAddPraiseParams);
    }
}
