/*
 * Connects a street selection screen with its Presenter for listing followed streets, listing
 * street groups and unfollowing a street. Each request is void, and its outcome comes back through
 * the View handler with the matching response type.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of StreetSelectionPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface StreetSelectionWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMyStreetListResult(StreetListResponse result);

        void handleStreetGroupListResult(StreetGroupListResponse result);

        /**
         * This handler receives CancelFollowCommunityParams, the same type cancelFollowStreet
         * takes, together with the CommonResponse, so the screen can see which request the result
         * answers.
         */
        void handleCancelFollowStreet(CommonResponse result, CancelFollowCommunityParams params);
    }

    interface Presenter extends IBasePresenter {

        void requestFollowedStreets(RequestMyStreetParams requestMyStreetParams);

        /**
         * requestStreetGroupList takes no parameter, unlike requestFollowedStreets, which takes
         * RequestMyStreetParams.
         */
        void requestStreetGroupList();

        void cancelFollowStreet(CancelFollowCommunityParams params);
    }
}
