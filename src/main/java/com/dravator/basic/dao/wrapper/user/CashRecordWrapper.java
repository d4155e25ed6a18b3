package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of CashRecordListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface CashRecordWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCashRecordList(CashRecordListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getCashRecordList(MyAccountListParams params);
    }
}
