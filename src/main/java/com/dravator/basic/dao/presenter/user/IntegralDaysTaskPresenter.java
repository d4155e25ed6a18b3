/*
 * Requests the daily integral task data and hands the IntegralDaysTaskResponse to the view. Errors
 * are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.integral.RequestIntegralDaysTaskLogic;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;

public class IntegralDaysTaskPresenter extends BasePresenter<IntegralDaysTaskWrapper.View>
        implements IntegralDaysTaskWrapper.Presenter {

    public IntegralDaysTaskPresenter(Context context, IntegralDaysTaskWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result,
                                                                                  P param) {
        // TextUtils.equals accepts a null requestLogic, which then matches no branch.
        if (TextUtils.equals(requestLogic, RequestIntegralDaysTaskLogic.class.getName())) {
            mView.handleIntegralDaysTaskResponse((IntegralDaysTaskResponse) result);
        }
    }

    @Override
    public void requestIntegralDaysTask() {
        // Among these presenters, this is the only request sent without params; it uses the
        // request overload that takes just the logic class.
        request(RequestIntegralDaysTaskLogic.class);
    }

}
