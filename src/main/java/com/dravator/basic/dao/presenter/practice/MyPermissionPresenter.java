/*
 * Requests the user's institute list through RequestMyPermissionLogic. The matching reply is cast
 * to MyInstituteResponse and passed to the view; errors pass through unchanged.
 * SubsCalendarPresenter uses the same logic class and response type.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestMyPermissionLogic;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.MyPermissionWrapper;

public class MyPermissionPresenter extends BasePresenter<MyPermissionWrapper.View>
        implements MyPermissionWrapper.Presenter {

    public MyPermissionPresenter(Context mContext, MyPermissionWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestMyInstituteList(MyPermissionParams params) {
        request(params, RequestMyPermissionLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The reply is recognised only by comparing against this class's getName(), so changing
        // the logic class in the request method requires changing it here too.
        if (RequestMyPermissionLogic.class.getName().equals(requestLogic)) {
            mView.handleInstituteList((MyInstituteResponse) result);
        }
    }
}
