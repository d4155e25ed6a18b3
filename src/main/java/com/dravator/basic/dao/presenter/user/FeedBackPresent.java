/*
 * Submits user feedback through FeedBackLogic and reports the CommonResponse to the view. Errors
 * are passed on unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.FeedBackLogic;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.FeedBackWrapper;

public class FeedBackPresent extends BasePresenter<FeedBackWrapper.View> implements FeedBackWrapper.Presenter {
    public FeedBackPresent(Context context, FeedBackWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // equals is called on requestLogic itself, so this branch needs a non-null logic name.
        if (requestLogic.equals(FeedBackLogic.class.getName())){
            mView.handleFeedback((CommonResponse)result);
        }
    }

    @Override
    public void submitFeedback(FeedBackParams params) {

        // The params go out exactly as the caller built them; no checks are made here.
        request(params,FeedBackLogic.class);
    }


}
