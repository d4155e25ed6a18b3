/*
 * Loads station data with StationInfoParams in two ways, each through its own logic class and the
 * inherited request method. handleSuccessReply matches the reported logic name against each
 * class's getName(). RequestStationInfoLogic replies are delivered as a StationInfoResponse, and
 * RequestStationsInfoLogic replies as a StationBean.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestStationInfoLogic;
import com.dravator.basic.dao.logic.practice.RequestStationsInfoLogic;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.StationInfoWrapper;

public class StationInfoPresenter extends BasePresenter<StationInfoWrapper.View>
        implements StationInfoWrapper.Presenter {

    public StationInfoPresenter(Context mContext, StationInfoWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestStationDetails(StationInfoParams params) {
        // requestStationDetails is paired with RequestStationsInfoLogic, and its reply returns
        // through handleStationDetails.
        request(params, RequestStationsInfoLogic.class);
    }

    @Override
    public void requestStationInfo(StationInfoParams params) {
        // requestStationInfo is paired with RequestStationInfoLogic, and its reply returns through
        // handleStationInfo.
        request(params, RequestStationInfoLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The two class names differ by one letter, so each comparison must name the exact class
        // used in the matching request method. Otherwise the wrong cast throws ClassCastException.
        if (RequestStationInfoLogic.class.getName().equals(requestLogic)) {
            mView.handleStationInfo((StationInfoResponse) result);
        } else if (RequestStationsInfoLogic.class.getName().equals(requestLogic)) {
            mView.handleStationDetails((StationBean) result);
        }
    }
}
