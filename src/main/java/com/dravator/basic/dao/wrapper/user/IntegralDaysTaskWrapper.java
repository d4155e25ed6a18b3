package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between IntegralDaysTaskFragment and IntegralDaysTaskPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface IntegralDaysTaskWrapper {

    interface View extends IBaseView<Presenter> {

        void handleIntegralDaysTaskResponse(IntegralDaysTaskResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestIntegralDaysTask();
    }
}
