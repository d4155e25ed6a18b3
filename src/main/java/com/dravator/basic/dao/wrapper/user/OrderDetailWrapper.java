package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of OrderDetailPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface OrderDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRefundByOrderSn(CashRecordResponse result);

        void handleMediaAccount(AccountDetailResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getRefundByOrderSn(OrderSnParams params);

        void queryMediaAccount(MyAccountParams params);
    }
}
