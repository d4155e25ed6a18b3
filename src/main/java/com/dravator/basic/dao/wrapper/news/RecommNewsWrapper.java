/*
 * Request/callback contract for a recommended news feed screen: top, recommended, style-card,
 * recommendation-data and banner content, plus live programs, a news version, and following or
 * unfollowing a media subscription. Five View callbacks take NewsContentResult, so the type alone
 * does not show which request a result answers; the callback method does. Follow and unfollow
 * callbacks receive a CommonResponse together with a FollowMediaParams.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of RecommNewsPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface RecommNewsWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * Receives FollowMediaParams, the type addFollowSubscribe takes, beside the plain
         * CommonResponse.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams param);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams param);

        void handleBannerResult(NewsContentResult response);

        void handleRecommNewsResult(NewsContentResult response);

        /**
         * Unlike the content callbacks, the live program reply has its own NewsLiveProgramResponse
         * type.
         */
        void handleNewsLiveProgramList(NewsLiveProgramResponse response);

        void handleNewsVersionResult(NewsVersionResponse response);

        void handleRecommDataResult(NewsContentResult response);

        void handleTopDataResult(NewsContentResult response);

        void handleStyleCardResult(NewsContentResult response);
    }

    interface Presenter extends IBasePresenter {

        void requestTopNewsResult(RecommNewsParams params);

        /**
         * Shares RecommNewsParams with requestTopNewsResult; the two requests differ only in
         * method name.
         */
        void requestRecommNewsResult(RecommNewsParams params);

        void requestStyleCardResult(NewsStyleCardParams params);

        void requestLiveProgram(NewsLiveProgramParams param);

        void requestNewsVersion(NewsVersionParams param);

        /**
         * Takes GetNewsRecommmentDataParams, separate from the RecommNewsParams of
         * requestRecommNewsResult.
         */
        void requestRecommNewsDataResult(GetNewsRecommmentDataParams params);

        void requestBannerResult(CarouseListParams params);

        void addFollowSubscribe(FollowMediaParams createParams);

        /**
         * Unfollowing uses the same FollowMediaParams type as following.
         */
        void cancelFollowSubscribe(FollowMediaParams cancelParams);
    }
}
