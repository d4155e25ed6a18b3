/*
 * Backs an account-and-withdrawal screen. It queries the account, submits a draw-out and validates
 * the payment password, each through the shared request path with its own logic class.
 * handleSuccessReply matches the reply's logic class name and casts the result to that logic's
 * type before calling the matching view method. Errors go to the view unchanged. The presenter
 * enforces no order between the three calls, so any sequence, such as validating the password
 * before drawing out, is up to the caller.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.DrawOutLogic;
import com.dravator.basic.dao.logic.user.MyAccountLogic;
import com.dravator.basic.dao.logic.user.PayValidationPasswordLogic;
import com.dravator.basic.dao.model.params.user.DrawOutParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.DrawDetailWrapper;

public class DrawDetailPresenter extends BasePresenter<DrawDetailWrapper.View> implements DrawDetailWrapper.Presenter {
    public DrawDetailPresenter(Context context, DrawDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Each cast must match what its logic class returns; a mismatch throws ClassCastException
        // here.
        if (MyAccountLogic.class.getName().equals(requestLogic)) {
            mView.handleMediaAccount((AccountDetailResponse) result);
        } else if (DrawOutLogic.class.getName().equals(requestLogic)) {
            mView.handleDrawOut(((CommonResponse) result));
        }else if(PayValidationPasswordLogic.class.getName().equals(requestLogic)){
            mView.handlePayValidationPassword((PaySettingPasswordResponse) result);
        }
    }

    @Override
    public void queryMediaAccount(MyAccountParams params) {
        request(params, MyAccountLogic.class);
    }

    @Override
    public void drawOut(DrawOutParams params) {
        request(params, DrawOutLogic.class);
    }

    @Override
    public void requestPayValidationPassword(PaySettingPasswordParams params) {
        // Validation reuses the PaySettingPasswordParams type.
        request(params, PayValidationPasswordLogic.class);
    }
}
