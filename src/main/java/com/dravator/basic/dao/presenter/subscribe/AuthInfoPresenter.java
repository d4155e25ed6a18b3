/*
 * Requests the review list and checks the reply before showing it. requestReviewList sends its
 * params keyed by AuthInfoListLogic. The reply reaches the view only when it is marked successful
 * and has a non-null list. Otherwise it goes to the view's error callback with the response's own
 * code and body.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.AuthInfoListLogic;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthInfoWrapper;

public class AuthInfoPresenter extends BasePresenter<AuthInfoWrapper.View> implements AuthInfoWrapper.Presenter {
    public AuthInfoPresenter(Context context, AuthInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String response) {
        mView.handleError(_success, requestLogic, responseCode, response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P params) {
        if (equalClass(requestLogic,AuthInfoListLogic.class)) {
            AuthInfoResponse response = (AuthInfoResponse) result;
            // An empty list still counts as usable. Only a null list or a false _success goes to
            // handleError, and in the null-list case the flag passed along is still true.
            if (response._success && response.getList() != null) {
                mView.handleReviewList(response);
            }else{
                mView.handleError(response._success,requestLogic, result._responseCode, result._response);
            }

        }
    }

    @Override
    public void requestReviewList(AuthInfoParams params) {
        request(params,AuthInfoListLogic.class);
    }
}
