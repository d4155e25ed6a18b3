/*
 * Requests a leader's detail through the BasePresenter request mechanism and forwards the result
 * to the LeaderDetailWrapper.View. requestLeaderDetail passes RequestLeaderDetailLogic as the
 * logic class. handleSuccessReply recognises the matching reply by that class's fully qualified
 * name before casting it, and errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestLeaderDetailLogic;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;

public class LeaderDetailPresenter extends BasePresenter<LeaderDetailWrapper.View> implements LeaderDetailWrapper.Presenter{

    public LeaderDetailPresenter(Context context, LeaderDetailWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestLeaderDetailLogic.class.getName().equals(requestLogic)) {
            // The cast relies on a reply tagged with this logic's name carrying a
            // LeaderDetailBean; any other result type here would throw ClassCastException.
            mView.handleLeaderDetail((LeaderDetailBean) result);
        }
    }

    @Override
    public void requestLeaderDetail(LeaderDetailParams params) {
        request(params, RequestLeaderDetailLogic.class);
    }
}
