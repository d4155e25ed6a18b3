/*
 * Loads the account detail list for its view. getAccountDetailList passes its params to the
 * inherited request method with AccountDetailListLogic. A reply whose requestLogic equals that
 * class name goes to the view as an AccountDetailListResponse. Failures are forwarded unchanged to
 * handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AccountDetailListLogic;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.BeansDetailWrapper;

public class BeansDetailPresenter extends BasePresenter<BeansDetailWrapper.View> implements BeansDetailWrapper.Presenter {
    public BeansDetailPresenter(Context context, BeansDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getAccountDetailList(AccountDetailListParams params) {
        // The paging or filter fields live in AccountDetailListParams, and this method passes them
        // on without checking them.
        request(params, AccountDetailListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The match uses case-sensitive equals, and other logic names are ignored. The cast throws
        // ClassCastException if the reply is not an AccountDetailListResponse.
        if (AccountDetailListLogic.class.getName().equals(requestLogic)) {
            mView.handleAccountDetailList((AccountDetailListResponse) result);
        }
    }
}
