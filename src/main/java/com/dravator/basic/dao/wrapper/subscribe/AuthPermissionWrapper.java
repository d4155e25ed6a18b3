package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between AuthPermissionListFragment and AuthPermissionPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AuthPermissionWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetMediaService(MediaServiceListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getMediaService(CommonParams params);
    }
}
