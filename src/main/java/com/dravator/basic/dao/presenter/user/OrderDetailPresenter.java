/*
 * Backs an order detail screen with two independent requests. One looks up a refund record by
 * order number through GetRefundByOrderSnLogic. The other loads account details through
 * MyAccountLogic. handleSuccessReply sends each reply to its own view callback by logic name, and
 * handleError forwards failures to the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.GetRefundByOrderSnLogic;
import com.dravator.basic.dao.logic.user.MyAccountLogic;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.OrderDetailWrapper;

public class OrderDetailPresenter extends BasePresenter<OrderDetailWrapper.View> implements OrderDetailWrapper.Presenter {

    public OrderDetailPresenter(Context context, OrderDetailWrapper.View view) {
        super(context, view);
    }



    @Override
    public void getRefundByOrderSn(OrderSnParams params) {
        // This request is sent with GetRefundByOrderSnLogic. handleSuccessReply dispatches only on
        // GetRefundByOrderSnLogic and MyAccountLogic names.
        request(params, GetRefundByOrderSnLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The refund reply is cast to CashRecordResponse and the account reply to
        // AccountDetailResponse. Any other logic name, or a null one, gets no callback.
        if (GetRefundByOrderSnLogic.class.getName().equals(requestLogic)) {
            mView.handleRefundByOrderSn((CashRecordResponse) result);
        }else if (MyAccountLogic.class.getName().equals(requestLogic)) {
            mView.handleMediaAccount((AccountDetailResponse) result);
        }
    }


    @Override
    public void queryMediaAccount(MyAccountParams params) {
        // This uses the same logic class as MyAccountPresenter.queryMediaAccount, so both
        // presenters expect an AccountDetailResponse for it.
        request(params, MyAccountLogic.class);
    }
}
