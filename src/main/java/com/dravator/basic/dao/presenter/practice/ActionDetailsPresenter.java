/*
 * Loads an action's details and enrols the user in it by passing the given parameters to the
 * inherited request method, each paired with a logic class. Replies come back through
 * handleSuccessReply. It picks the view callback by comparing the reported logic name with each
 * class's getName(). Failures of either request go through handleError to the view.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.practice.RequestActionDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestSignUpActionLogic;
import com.dravator.basic.dao.model.params.practice.ActionParams;
import com.dravator.basic.dao.model.params.practice.EnrollParam;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionDetailsWrapper;

public class ActionDetailsPresenter extends BasePresenter<ActionDetailsWrapper.View>
        implements ActionDetailsWrapper.Presenter {

    public ActionDetailsPresenter(Context mContext, ActionDetailsWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestActionDetails(ActionParams params) {
        // The class passed here is the key handleSuccessReply matches on, so swapping it changes
        // which view callback receives the reply.
        request(params, RequestActionDetailsLogic.class);
    }

    @Override
    public void requestActionEnroll(EnrollParam params) {
        request(params, RequestSignUpActionLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        // All four values reach the view unchanged, and logicName is the only field that
        // identifies which request failed.
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // A name matching neither class is ignored, and each cast throws ClassCastException if the
        // result is of another type.
        if (RequestActionDetailsLogic.class.getName().equals(requestLogic)) {
            mView.handleActionDetails((ActionResultResponse) result);
        }
        else if (RequestSignUpActionLogic.class.getName().equals(requestLogic)) {
            mView.handleEnrollSuccess((CommonResponse) result);
        }
    }
}
