/*
 * Requests an authorization URL for binding a payment account. requestAuthorityUrl sends
 * AccountSettingParams with AuthorityUrlLogic. handleSuccessReply hands the reply, cast to
 * AuthorityUrlResponse, to the view. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AuthorityUrlLogic;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PayBindWxWrapper;

/**
 * 媒体号绑定微信、支付宝
 */

public class PayBindWxPresenter extends BasePresenter<PayBindWxWrapper.View> implements PayBindWxWrapper.Presenter {

    public PayBindWxPresenter(Context context, PayBindWxWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The name is compared with equalsIgnoreCase, unlike the exact matches used in the other
        // presenters. A null requestLogic yields false.
        if (AuthorityUrlLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleAuthorityUrl((AuthorityUrlResponse) result);
        }
    }

    @Override
    public void requestAuthorityUrl(AccountSettingParams params) {
        // The reply reaches the view only through the AuthorityUrlLogic check in
        // handleSuccessReply.
        request(params, AuthorityUrlLogic.class);
    }
}
