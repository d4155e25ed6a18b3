package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.SearchParams;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.params.practice.StationParams;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of StationListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface StationListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleStationList(StationListResponse result);

        void handleStationsList(StationListResponse result);

        void hanldeSearchResult(SearchResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestStationList(StationParams params);

        void requestStationById(StationInfoParams params);

        void searchStations(SearchParams params);
    }
}
