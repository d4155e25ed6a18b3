/*
 * Fetches integral rules and hands them to the view. requestIntegralRule sends the caller's
 * IntegralRuleParams with IntegralRuleLogic. handleSuccessReply forwards only the reply whose
 * logic name matches IntegralRuleLogic, cast to IntegralRuleResponse, to the view's
 * handleIntegral. Errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.IntegralRuleLogic;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralRuleWrapper;

/**
 * 规则
 */

public class IntegralRulePresenter extends BasePresenter<IntegralRuleWrapper.View> implements IntegralRuleWrapper.Presenter {

    public IntegralRulePresenter(Context context, IntegralRuleWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success,logicName, errorCode,errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
         // Any other logic name, or a null one, matches nothing, so no view method is called.
         if (TextUtils.equals(requestLogic, IntegralRuleLogic.class.getName())) {
             mView.handleIntegral((IntegralRuleResponse) result);
        }
    }

    @Override
    public void requestIntegralRule(IntegralRuleParams mParams) {
        // If this logic class is renamed or replaced, the name check in handleSuccessReply must
        // follow, or replies stop reaching the view.
        request(mParams, IntegralRuleLogic.class);
    }
}
