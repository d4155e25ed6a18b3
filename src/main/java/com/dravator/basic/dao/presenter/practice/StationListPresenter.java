/*
 * Loads a station list, looks up stations by id and searches stations. Each uses a different
 * parameter type and logic class through the inherited request method. handleSuccessReply routes
 * by the reported logic name. The list and by-id replies both arrive as StationListResponse, yet
 * they go to different view callbacks. Search results arrive as a SearchResponse.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestSearchStationsLogic;
import com.dravator.basic.dao.logic.practice.RequestStationByIdLogic;
import com.dravator.basic.dao.logic.practice.RequestStationListLogic;
import com.dravator.basic.dao.model.params.practice.SearchParams;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.params.practice.StationParams;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.StationListWrapper;

public class StationListPresenter extends BasePresenter<StationListWrapper.View>
        implements StationListWrapper.Presenter {

    public StationListPresenter(Context mContext, StationListWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestStationList(StationParams params) {
        request(params, RequestStationListLogic.class);
    }

    @Override
    public void requestStationById(StationInfoParams params) {
        // This takes StationInfoParams, the same type StationInfoPresenter uses, but it is paired
        // with RequestStationByIdLogic.
        request(params, RequestStationByIdLogic.class);
    }

    @Override
    public void searchStations(SearchParams params) {
        request(params, RequestSearchStationsLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Since the list and by-id results share a type, only the logic name decides between
        // handleStationList and handleStationsList. An unmatched name is ignored.
        if (RequestStationListLogic.class.getName().equals(requestLogic)) {
            mView.handleStationList((StationListResponse) result);
        } else if (RequestStationByIdLogic.class.getName().equals(requestLogic)) {
            mView.handleStationsList((StationListResponse) result);
        } else if (RequestSearchStationsLogic.class.getName().equals(requestLogic)) {
            mView.hanldeSearchResult((SearchResponse) result);
        }
    }
}
