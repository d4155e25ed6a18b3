/*
 * Pairs the requests of a media search screen with the callbacks that carry back their answers:
 * follow and unfollow a media, a media list for a search, and a style-card result for the same
 * search input. Each request method on Presenter has one handle method on View that receives its
 * result.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between SubcribeMeidaFragment, SubsSearchActivity, SubscribeListFragment and SubscribeSearchKeywordPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface SubscribeSearchKeywordWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAddSubscribe(CommonResponse result, FollowMediaParams param);

        void handleDelSubscribe(CommonResponse result, FollowMediaParams param);

        void handleMediaList(SubscribeRecommendListResult result);

        void handleStyleCardMediaResult(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestDelSubscribe(FollowMediaParams params);

        void requestAddSubscribe(FollowMediaParams params);

        void requestMediaList(SearchMediaItemParams params);

        /**
         * Takes the same SearchMediaItemParams as requestMediaList, but its answer is a
         * NewsContentResult delivered through handleStyleCardMedia.
         */
        void requestStyleCardMedia(SearchMediaItemParams params);
    }
}
