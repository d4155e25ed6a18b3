package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PayForgetPasswordPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PayForgetPasswordWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSendAuthCode(CommonResponse response);

        void handleValidationCode(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestSendAuthCode(MediaSendAuthCodeParams mediaSendAuthCodeParams);

        void requestValidationCode(MediaSendAuthCodeParams mediaSendAuthCodeParams);
    }
}
