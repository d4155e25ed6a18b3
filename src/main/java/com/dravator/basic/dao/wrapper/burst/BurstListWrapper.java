package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between BurstListFragment and BurstListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface BurstListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleBurstListResult(MyBurstResult baseResponse);
    }

    interface Presenter extends IBasePresenter {

        void requestBurstList(MyBurstParams params);
    }
}
