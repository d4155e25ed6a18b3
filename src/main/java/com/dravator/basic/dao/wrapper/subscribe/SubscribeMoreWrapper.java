/*
 * Pairs each request a media-subscription screen can make with the view callback that receives its
 * answer: follow, unfollow, the group list for a code, and the media of a group. The view calls a
 * request method on the presenter, and the presenter replies through the matching handle method.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between SubscribeMoreActivity and SubscribeMorePresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface SubscribeMoreWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * Takes the same FollowMediaParams type as requestAddSubscribe, so the view can tell which
         * media a bare CommonResponse concerns.
         */
        void handleAddSubscribe(CommonResponse result, FollowMediaParams _params);

        void handleDelSubscribe(CommonResponse result, FollowMediaParams _params);

        void handleGroupListByCode(MediaGroupListResult result);

        void handleGroupMediaListByCode(SubscribeRecommendListResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestAddSubscribe(FollowMediaParams params);

        void requestDelSubscribe(FollowMediaParams params);

        void requestGroupListByCode(GetGroupListByCodeParams params);

        /**
         * Answered through handleGroupMediaListByCode, whose result is a
         * SubscribeRecommendListResult.
         */
        void requestGroupMediaList(MediaItemListParams params);
    }
}
