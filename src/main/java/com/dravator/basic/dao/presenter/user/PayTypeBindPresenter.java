/*
 * Backs the pay-method binding screen with three backend calls: sending an auth code, saving the
 * pay setting, and fetching the bind-Wx status. Each request method hands its params and a logic
 * class to the inherited request helper. handleSuccessReply uses that same logic class to decide
 * which view method receives the reply. The class declares no fields of its own.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.user.BindWxStatusLogic;
import com.dravator.basic.dao.logic.user.MediaPaySetLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PayTypeBindWrapper;

public class PayTypeBindPresenter extends BasePresenter<PayTypeBindWrapper.View> implements PayTypeBindWrapper.Presenter {


    public PayTypeBindPresenter(Context context, PayTypeBindWrapper.View view) {
        super(context, view);
    }


    @Override
    public void handleError(boolean _success, String requestLogic, int reCode, String reMsg) {
        mView.handleError(_success, requestLogic, reCode, reMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P requestParams) {
        // Each logic class is distinct, so the order of checks does not change the result, and an
        // unmatched requestLogic produces no callback. The first two replies are cast to
        // CommonResponse, while the bind-status reply must be a BindWxStatusResponse or the cast
        // throws.
        if (equalClass(requestLogic, MediaSendAuthCodeLogic.class)) {
            mView.handleSendAuthCode((CommonResponse) response);
        } else if (equalClass(requestLogic,MediaPaySetLogic.class)){
            mView.handleMediaPaySet((CommonResponse) response);
        } else if (equalClass(requestLogic,BindWxStatusLogic.class)){
            mView.handleBindWxStatus((BindWxStatusResponse) response);
        }
    }

    @Override
    public void requestBindWxStatus(AccountSettingParams params) {
        // AccountSettingParams is reused as the payload for this status query, and the reply is
        // matched against BindWxStatusLogic.
        request(params,BindWxStatusLogic.class);
    }

    @Override
    public void requestMediaPaySet(MediaPaySetParams params) {
        // Saves the pay setting; the reply reaches handleMediaPaySet as a CommonResponse.
        request(params,MediaPaySetLogic.class);
    }

    @Override
    public void requestSendAuthCode(MediaSendAuthCodeParams params) {
        request(params, MediaSendAuthCodeLogic.class);
    }

}
