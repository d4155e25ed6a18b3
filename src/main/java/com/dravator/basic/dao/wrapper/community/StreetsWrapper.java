package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of StreetsPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface StreetsWrapper {

    interface View extends IBaseView<Presenter> {

        void handleFollowStreet(CommonResponse result, FollowCommunityParams params);

        void handleGroupStreetListResult(StreetListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void addFollowStreet(FollowCommunityParams streetParams);

        void requestGroupStreetList(RequestGroupStreetListParams requestStreetGroupListParams);
    }
}
