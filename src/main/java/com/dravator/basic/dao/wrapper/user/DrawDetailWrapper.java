/*
 * Pairs the requests of a draw-out screen with their callbacks: reading the media account, sending
 * a draw-out request, and checking the payment password. Each Presenter request has one View
 * handler for its result.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.DrawOutParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of DrawDetailPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface DrawDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMediaAccount(AccountDetailResponse result);

        void handleDrawOut(CommonResponse commonResponse);

        /**
         * Receives a PaySettingPasswordResponse, the same type PaySettingPasswordWrapper uses,
         * rather than a CommonResponse like handleDrawOut.
         */
        void handlePayValidationPassword(PaySettingPasswordResponse result);
    }

    interface Presenter extends IBasePresenter {

        void queryMediaAccount(MyAccountParams params);

        void drawOut(DrawOutParams params);

        void requestPayValidationPassword(PaySettingPasswordParams params);
    }
}
