package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of CashRewardListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface RewardCashWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCashRewardList(CashRewardListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getCashRewardList(MyAccountListParams params);
    }
}
