/*
 * Presenter bound to a LeaderChannelWrapper.View; the constructor hands the context and view to
 * BasePresenter. handleError passes every error to that view unchanged, keeping the same success
 * flag, logic name, error code and message, so the view decides how errors are shown.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.params.main.LeaderChannelParam;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderChannelWrapper;

public class LeaderChannelPresenter extends BasePresenter<LeaderChannelWrapper.View> implements LeaderChannelWrapper.Presenter {

    public LeaderChannelPresenter(Context context, LeaderChannelWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

    }

    @Override
    public void requestLeaderChannel(LeaderChannelParam params) {

    }


}
