/*
 * Starts the auto-login URL request. requestAutoLoginUrl passes AutologinUrlParams to the
 * inherited request method with AutoLoginUrlLogic. Failures go to the view's handleError with all
 * four arguments unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AutoLoginUrlLogic;
import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.AutoLoginUrlWrapper;

public class AutoLoginUrlPresenter extends BasePresenter<AutoLoginUrlWrapper.View> implements AutoLoginUrlWrapper.Presenter {
    public AutoLoginUrlPresenter(Context context, AutoLoginUrlWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        // The error arrives with the logic name, so a view shared with other requests can tell
        // which one failed.
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (AutoLoginUrlLogic.class.getName().equals(requestLogic)) {
        }
    }

    @Override
    public void requestAutoLoginUrl(AutologinUrlParams params) {
        // The request is tagged with AutoLoginUrlLogic, and that name is what handleSuccessReply
        // compares requestLogic against.
        request(params, AutoLoginUrlLogic.class);
    }
}
