package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between CreateShotActivity and UploadShotPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface UploadShotWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSuccess(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void uploadShot(ShotSubmitParams params);
    }
}
