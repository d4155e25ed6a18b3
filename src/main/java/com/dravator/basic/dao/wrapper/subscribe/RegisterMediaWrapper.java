package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between AuthPermissionListActivity and RegisterMediaPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface RegisterMediaWrapper {

    interface View extends IBaseView<Presenter> {

        void handleApplyMedia(CommonResponse result);

        void handleChangeMedia(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestApplyMedia(ApplyMediaParams params);

        void requestChangeMedia(ApplyMediaParams params);
    }
}
