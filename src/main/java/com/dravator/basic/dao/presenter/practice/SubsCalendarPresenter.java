/*
 * Drives a subscription calendar with five requests through the inherited request method: the
 * institute list, subscribed dates, subscription history, and adding or editing a reservation.
 * Each is paired with its own logic class. handleSuccessReply turns the reported logic name back
 * into a typed result and a view callback. The institute-list request reuses
 * RequestMyPermissionLogic and MyInstituteResponse, as MyPermissionPresenter does. Adding and
 * editing a reservation both take SubsCalendarParams and both return CommonResponse, so the logic
 * class alone separates them.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.practice.RequestAddReservationLogic;
import com.dravator.basic.dao.logic.practice.RequestEditReservationLogic;
import com.dravator.basic.dao.logic.practice.RequestMyPermissionLogic;
import com.dravator.basic.dao.logic.practice.RequestMySubsDateLogic;
import com.dravator.basic.dao.logic.practice.RequestMySubsHistoryLogic;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.params.practice.MySubsHistoryParams;
import com.dravator.basic.dao.model.params.practice.MySubsParams;
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.SubsCalendarWrapper;

public class SubsCalendarPresenter extends BasePresenter<SubsCalendarWrapper.View>
        implements SubsCalendarWrapper.Presenter {

    public SubsCalendarPresenter(Context mContext, SubsCalendarWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestMyInstituteList(MyPermissionParams params) {
        // Same logic class as in MyPermissionPresenter, so its reply is matched by that class's
        // name below.
        request(params, RequestMyPermissionLogic.class);
    }

    @Override
    public void requestMySubsDateList(MySubsParams params) {
        request(params, RequestMySubsDateLogic.class);
    }

    @Override
    public void requestSubsHistory(MySubsHistoryParams params) {
        request(params, RequestMySubsHistoryLogic.class);
    }

    @Override
    public void requestAddReservation(SubsCalendarParams params) {
        // Add and edit share a parameter type, and a swapped logic class here would send the reply
        // to the other success callback.
        request(params, RequestAddReservationLogic.class);
    }

    @Override
    public void requestEditReservation(SubsCalendarParams params) {
        request(params, RequestEditReservationLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        // Errors from all five requests share this path, and logicName identifies which one
        // failed.
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Branch order does not matter because the five class names are distinct. Example: an edit
        // reply skips four tests and reaches handleEditSuccess. An unmatched name is ignored.
        if (RequestAddReservationLogic.class.getName().equals(requestLogic)) {
            mView.handleReservationSuccess((CommonResponse) result);
        } else if (RequestMyPermissionLogic.class.getName().equals(requestLogic)) {
            mView.handleInstituteList((MyInstituteResponse) result);
        } else if (RequestMySubsDateLogic.class.getName().equals(requestLogic)) {
            mView.handleSubsDateList((MySubsDateResponse) result);
        } else if (RequestMySubsHistoryLogic.class.getName().equals(requestLogic)) {
            mView.handleSubsHistory((MySubsHistoryResponse) result);
        } else if (RequestEditReservationLogic.class.getName().equals(requestLogic)) {
            mView.handleEditSuccess((CommonResponse) result);
        }
    }
}
