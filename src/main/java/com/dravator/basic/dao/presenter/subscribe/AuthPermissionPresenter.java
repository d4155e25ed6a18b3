/*
 * Loads the media service list. getMediaService sends its CommonParams keyed by MediaServiceLogic,
 * and the matching reply reaches the view as a MediaServiceListResponse. Errors are passed to the
 * view as they arrive.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.MediaServiceLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthPermissionWrapper;

public class AuthPermissionPresenter extends BasePresenter<AuthPermissionWrapper.View> implements AuthPermissionWrapper.Presenter{
    public AuthPermissionPresenter(Context context, AuthPermissionWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String response) {
        mView.handleError(_success, requestLogic, responseCode, response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The cast depends on MediaServiceLogic replies carrying a MediaServiceListResponse; a
        // reply under any other logic name gets no callback.
        if (MediaServiceLogic.class.getName().equals(requestLogic)) {
            mView.handleGetMediaService((MediaServiceListResponse) result);
        }
    }

    @Override
    public void getMediaService(CommonParams params) {
        request(params, MediaServiceLogic.class);
    }
}
