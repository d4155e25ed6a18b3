package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PayTypeBindPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PayTypeBindWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSendAuthCode(CommonResponse response);

        void handleMediaPaySet(CommonResponse response);

        void handleBindWxStatus(BindWxStatusResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestBindWxStatus(AccountSettingParams params);

        void requestMediaPaySet(MediaPaySetParams params);

        void requestSendAuthCode(MediaSendAuthCodeParams params);
    }
}
