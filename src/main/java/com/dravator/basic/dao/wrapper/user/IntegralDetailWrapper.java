package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between IntegralFragment and IntegralDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface IntegralDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleIntegral(IntegralDetailBaseResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestIntegral(IntegralDetailParams mParams);
    }
}
