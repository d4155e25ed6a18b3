/*
 * Handles password retrieval: one call sends a verification code and another resets the password,
 * both through the inherited request helper. Replies are routed by logic class name to separate
 * view callbacks.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.RetrievePwdLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.SetPassWrapper;

public class SetPassPresenter extends BasePresenter<SetPassWrapper.View> implements SetPassWrapper.Presenter {
    public SetPassPresenter(Context context, SetPassWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int reCode, String reMsg) {
        // Errors from either call reach the view unchanged, with requestLogic naming the call that
        // failed.
        mView.handleError(_success, requestLogic, reCode, reMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P requestParams) {
        // TextUtils.equals compares against each logic class name and returns false for null, so
        // unknown or null keys get no callback. Both replies are cast to CommonResponse.
        if (TextUtils.equals(SendCodeLogic.class.getName(), requestLogic)) {
            mView.handleSendCodeResult((CommonResponse) response);
        } else if (TextUtils.equals(RetrievePwdLogic.class.getName(), requestLogic)) {
            mView.handleRetrievePwd((CommonResponse) response);
        }
    }

    @Override
    public void retrievePwd(RetrievePwdParams params) {
        // RetrievePwdParams carry the retrieval data, and the reply reaches handleRetrievePwd.
        request(params,RetrievePwdLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams params) {
        // The code-sending reply is keyed by SendCodeLogic and delivered to handleSendCodeResult.
        request(params,SendCodeLogic.class);
    }



}
