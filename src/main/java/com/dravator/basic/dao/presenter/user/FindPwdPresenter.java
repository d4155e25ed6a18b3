/*
 * Handles password recovery: it sends a login code, sends a forgot-password code and submits the
 * new password, each through its own logic class. All three replies are CommonResponse.
 * handleSuccessReply therefore tells them apart only by the logic class name and calls a separate
 * view method for each.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.RetrievePwdLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.SendForgotPwdCodeLogic;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.FindPwdWrapper;

public class FindPwdPresenter extends BasePresenter<FindPwdWrapper.View> implements FindPwdWrapper.Presenter {

    public FindPwdPresenter(Context context, FindPwdWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Every result here has the same type, so swapping two logic classes would still compile
        // but route replies to the wrong handler.
        if (RetrievePwdLogic.class.getName().equals(requestLogic)) {
            mView.handleRetrieveResult((CommonResponse) result);
        } else if (SendCodeLogic.class.getName().equals(requestLogic)) {
            mView.handleSendCodeResult((CommonResponse) result);
        } else if (SendForgotPwdCodeLogic.class.getName().equals(requestLogic)) {
            mView.handleSendForgotPwdCodeResult((CommonResponse) result);
        }
    }

    @Override
    public void retrievePwd(RetrievePwdParams params) {
        request(params, RetrievePwdLogic.class);
    }

    @Override
    public void sendLoginCode(SendCodeParams params) {
        // sendLoginCode and sendForgotPwdCode take the same SendCodeParams type and differ only in
        // the logic class they use.
        request(params, SendCodeLogic.class);
    }

    @Override
    public void sendForgotPwdCode(SendCodeParams params) {
        request(params, SendForgotPwdCodeLogic.class);
    }
}
