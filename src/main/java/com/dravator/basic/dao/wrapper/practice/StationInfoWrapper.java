package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of StationInfoPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface StationInfoWrapper {

    interface View extends IBaseView<Presenter> {

        void handleStationInfo(StationInfoResponse result);

        void handleStationDetails(StationBean result);
    }

    interface Presenter extends IBasePresenter {

        void requestStationDetails(StationInfoParams params);

        void requestStationInfo(StationInfoParams params);
    }
}
