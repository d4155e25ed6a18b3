/*
 * Fetches account settings for its view. requestAccountSetting passes its params to the inherited
 * request method with AccountSettingLogic. handleSuccessReply hands a matching reply to the view
 * as an AccountSettingResponse. handleError forwards failures unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AccountSettingLogic;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.AccountSettingWrapper;

public class AccountSettingPresenter extends BasePresenter<AccountSettingWrapper.View> implements AccountSettingWrapper.Presenter {
    public AccountSettingPresenter(Context context, AccountSettingWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // TextUtils.equals tolerates null on either side. getName never returns null, so a null
        // requestLogic yields false instead of throwing.
        if (TextUtils.equals(AccountSettingLogic.class.getName(), requestLogic)) {
            mView.handleAccountSetting((AccountSettingResponse) result);
        }
    }

    @Override
    public void requestAccountSetting(AccountSettingParams params) {
        // The logic class given here is the name that handleSuccessReply checks for when the reply
        // comes back.
        request(params, AccountSettingLogic.class);
    }
}
