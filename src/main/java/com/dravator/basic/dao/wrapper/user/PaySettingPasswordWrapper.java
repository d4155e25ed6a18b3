package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PaySettingPasswordPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PaySettingPasswordWrapper {

    interface View extends IBaseView<Presenter> {

        void handlePaySettingPassword(PaySettingPasswordResponse response);

        void handlePayValidationPassword(PaySettingPasswordResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestPaySettingPassword(PaySettingPasswordParams passwordParams);

        void requestPayValidationPassword(PaySettingPasswordParams passwordParams);
    }
}
