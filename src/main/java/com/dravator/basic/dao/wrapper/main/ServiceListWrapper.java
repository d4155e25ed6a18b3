package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between DGServiceSearchActivity, LocalSearchActivity, ServiceContentFragment, ServiceListFragment and ServiceListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ServiceListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleServiceListResult(AppServiceResult result);

        void handleServiceNoChildResult(ServiceNoChildResult result);

        void handleServiceListResultJson(AppServiceResult appServiceResult);
    }

    interface Presenter extends IBasePresenter {

        void requestServiceListResult(ServiceParams params);

        void requestServiceListResultJson(String jsonPath);

        void requestServiceNoChildResult(ServiceNoChildParams params);
    }
}
