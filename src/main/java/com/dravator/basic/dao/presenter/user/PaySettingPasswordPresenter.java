/*
 * Presents the pay-password screen, where one call sets a pay password and another validates one.
 * Both calls are built from PaySettingPasswordParams and sent through the inherited request
 * helper. Replies come back to handleSuccessReply keyed by the logic class name, and each goes to
 * its own view callback.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.PaySettingPasswordLogic;
import com.dravator.basic.dao.logic.user.PayValidationPasswordLogic;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PaySettingPasswordWrapper;

public class PaySettingPasswordPresenter extends BasePresenter<PaySettingPasswordWrapper.View> implements PaySettingPasswordWrapper.Presenter {


    public PaySettingPasswordPresenter(Context mContext, PaySettingPasswordWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int reCode, String reMsg) {
        // Failures from either call pass through unchanged, with requestLogic showing which one
        // failed.
        mView.handleError(_success, requestLogic, reCode, reMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P requestParams) {
        // TextUtils.equals accepts a null requestLogic and returns false, so a null or unknown key
        // falls through both branches. Both replies are cast to PaySettingPasswordResponse, so
        // each logic must produce that type or the cast throws.
        if (TextUtils.equals(PaySettingPasswordLogic.class.getName(),requestLogic)){
            mView.handlePaySettingPassword((PaySettingPasswordResponse)response);
        }else if (TextUtils.equals(PayValidationPasswordLogic.class.getName(),requestLogic)){
            mView.handlePayValidationPassword((PaySettingPasswordResponse)response);
        }
    }

    @Override
    public void requestPaySettingPassword(PaySettingPasswordParams passwordParams) {
        request(passwordParams,PaySettingPasswordLogic.class);
    }

    @Override
    public void requestPayValidationPassword(PaySettingPasswordParams passwordParams) {
        // Uses the same parameter type as the setting call; only the logic class decides which
        // callback the reply reaches.
        request(passwordParams,PayValidationPasswordLogic.class);
    }
}
