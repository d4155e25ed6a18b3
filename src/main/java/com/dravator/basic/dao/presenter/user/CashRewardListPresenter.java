/*
 * Loads the cash reward list for its view. getCashRewardList passes MyAccountListParams to the
 * inherited request method with CashRewardListLogic. A matching reply reaches the view as a
 * CashRewardListResponse through handleCashRewardList. Failures go to the view's handleError
 * unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CashRewardListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.RewardCashWrapper;

public class CashRewardListPresenter extends BasePresenter<RewardCashWrapper.View> implements RewardCashWrapper.Presenter {
    public CashRewardListPresenter(Context context, RewardCashWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getCashRewardList(MyAccountListParams params) {
        // This uses the same params type as the cash record and coin lists. Only
        // CashRewardListLogic makes this the reward list.
        request(params, CashRewardListLogic.class);
    }



    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The match uses case-sensitive equals, and any other logic name is dropped. The cast
        // throws ClassCastException if the reply has a different type.
        if (CashRewardListLogic.class.getName().equals(requestLogic)) {
            mView.handleCashRewardList((CashRewardListResponse)result);
        }
    }
}
