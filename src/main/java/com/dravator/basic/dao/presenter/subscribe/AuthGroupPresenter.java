/*
 * Fetches the group list. getGroup sends its CommonParams keyed by AuthGroupLogic, and the
 * matching reply reaches the view as an AuthGroupListBean. Failures skip the reply handler and
 * reach the view through handleError unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.AuthGroupLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthGroupWrapper;

public class AuthGroupPresenter extends BasePresenter<AuthGroupWrapper.View> implements AuthGroupWrapper.Presenter{
    public AuthGroupPresenter(Context context, AuthGroupWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String response) {
        mView.handleError(_success, requestLogic, responseCode, response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Only a reply tagged with AuthGroupLogic's class name is cast and delivered; replies for
        // any other logic are silently ignored.
        if (AuthGroupLogic.class.getName().equals(requestLogic)) {
            mView.handleGetGroup((AuthGroupListBean) result);
        }
    }

    @Override
    public void getGroup(CommonParams params) {
        request(params,AuthGroupLogic.class);
    }
}
