/*
 * Asks the logic layer for the latest newspaper period and hands the result to the view.
 * request(RequestLastPaperPeriodLogic.class) starts the call with no params, and
 * handleSuccessReply matches the reply by class name before casting it to PaperLastPeriodResult.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.paper.RequestLastPaperPeriodLogic;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.ReadNewsPaperWrapper;

public class ReadNewsPaperPresenter extends BasePresenter<ReadNewsPaperWrapper.View> implements ReadNewsPaperWrapper.Presenter {
    public ReadNewsPaperPresenter(Context context, ReadNewsPaperWrapper.View view) {
        super(context, view);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T baseResponse, P params) {
        // Replies from any other logic class are ignored; errors reach the view unchanged through
        // handleError.
        if (RequestLastPaperPeriodLogic.class.getName().equals(requestLogic)) {
            mView.handlePaperLastPeriod((PaperLastPeriodResult) baseResponse);
        }
    }

    @Override
    public void requestPaperLastPeriod() {
        request(RequestLastPaperPeriodLogic.class);
    }

    @Override
    public void handleError(boolean isLogicError, String requestLogic, int responseCode, String e) {
        mView.handleError(isLogicError, requestLogic, responseCode, e);
    }
}
