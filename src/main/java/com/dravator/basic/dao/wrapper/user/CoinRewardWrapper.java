package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of CoinRewardListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface CoinRewardWrapper {

    interface View extends IBaseView<Presenter> {

        void handlePresentRecordList(CoinRewardListResponse result);

        void handlePresentList(PresentListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getPresentList(MyAccountListParams params);

        void getPresentRecordList(MyAccountListParams params);
    }
}
