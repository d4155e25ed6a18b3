package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between BurstDetailFragment and BurstDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface BurstDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleBurstDetailResult(BurstDetailResult baseResponse);
    }

    interface Presenter extends IBasePresenter {

        void requestBurstDetail(BurstDetailParams params);
    }
}
