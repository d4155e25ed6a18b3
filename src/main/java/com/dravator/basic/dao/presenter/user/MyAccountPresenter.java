/*
 * Serves account screens with three queries, all taking MyAccountParams. queryMediaAccount uses
 * MyAccountLogic, queryMyAccount uses QueryMyAccountLogic, and getMediaPaySet uses PaySetLogic.
 * handleSuccessReply picks the view callback and the response type by the logic class name.
 * handleError forwards failures unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.MyAccountLogic;
import com.dravator.basic.dao.logic.user.PaySetLogic;
import com.dravator.basic.dao.logic.user.QueryMyAccountLogic;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.MyAccountWrapper;

public class MyAccountPresenter extends BasePresenter<MyAccountWrapper.View> implements MyAccountWrapper.Presenter {

    public MyAccountPresenter(Context context, MyAccountWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getMediaPaySet(MyAccountParams params) {
        // The reply arrives as PaySetResponse through the PaySetLogic branch below.
        request(params, PaySetLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Each branch casts to a different response type: AccountDetailResponse, PaySetResponse or
        // MyAccountResponse. Pairing a logic class with the wrong type would fail at the cast. An
        // unmatched or null name calls nothing.
        if (MyAccountLogic.class.getName().equals(requestLogic)) {
            mView.handleMediaAccount((AccountDetailResponse) result);
        }else if (PaySetLogic.class.getName().equals(requestLogic)) {
            mView.handleMediaPaySet((PaySetResponse) result);
        }else if (QueryMyAccountLogic.class.getName().equals(requestLogic)) {
            mView.handleQueryMyAccount((MyAccountResponse) result);
        }
    }


    @Override
    public void queryMediaAccount(MyAccountParams params) {
        // Same params type as queryMyAccount, but a different logic class, so the reply reaches
        // handleMediaAccount instead.
        request(params, MyAccountLogic.class);
    }

    @Override
    public void queryMyAccount(MyAccountParams params) {
        // Its reply is delivered as MyAccountResponse to handleQueryMyAccount.
        request(params, QueryMyAccountLogic.class);
    }
}
