/*
 * Drives the forgotten-pay-password screen by starting two backend calls through the inherited
 * request helper and routing each reply to the view. Both calls carry the same
 * MediaSendAuthCodeParams type. Only the logic class differs, and handleSuccessReply later matches
 * on that class to pick the view callback.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.user.PayValidationCodeLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PayForgetPasswordWrapper;

public class PayForgetPasswordPresenter extends BasePresenter<PayForgetPasswordWrapper.View> implements PayForgetPasswordWrapper.Presenter {


    public PayForgetPasswordPresenter(Context context, PayForgetPasswordWrapper.View view) {
        super(context, view);
    }


    @Override
    public void handleError(boolean _success, String requestLogic, int reCode, String reMsg) {
        // Errors go to the view unchanged, including requestLogic, so the view can tell which of
        // the two calls failed.
        mView.handleError(_success, requestLogic, reCode, reMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P requestParams) {
        // A requestLogic that matches neither logic class is dropped with no callback. Both
        // branches cast to CommonResponse, so a reply of any other type here would throw
        // ClassCastException.
        if (equalClass(requestLogic, MediaSendAuthCodeLogic.class)) {
            mView.handleSendAuthCode((CommonResponse) response);
        } else if (equalClass(requestLogic, PayValidationCodeLogic.class)) {
            mView.handleValidationCode((CommonResponse) response);
        }
    }

    @Override
    public void requestSendAuthCode(MediaSendAuthCodeParams mediaSendAuthCodeParams) {
        request(mediaSendAuthCodeParams, MediaSendAuthCodeLogic.class);
    }

    @Override
    public void requestValidationCode(MediaSendAuthCodeParams mediaSendAuthCodeParams) {
        // Sends the same parameter type as requestSendAuthCode; the PayValidationCodeLogic key
        // alone routes the reply to handleValidationCode.
        request(mediaSendAuthCodeParams, PayValidationCodeLogic.class);
    }
}
