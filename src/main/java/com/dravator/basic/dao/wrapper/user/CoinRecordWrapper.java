package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of CoinRecordListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface CoinRecordWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCoinRecordList(CoinRecordListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getCoinRecordList(MyAccountListParams params);
    }
}
