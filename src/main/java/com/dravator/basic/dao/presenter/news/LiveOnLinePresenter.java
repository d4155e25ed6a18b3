/*
 * Loads the report list through the shared BasePresenter request flow. requestLiveReportList
 * passes ReportParams with RequestReportListLogic to request. handleSuccessReply picks out that
 * logic's reply by class name, patches its page number and hands it to the view, while errors go
 * to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestReportListLogic;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveOnlineWrapper;

public class LiveOnLinePresenter extends BasePresenter<LiveOnlineWrapper.View> implements LiveOnlineWrapper.Presenter {

    public LiveOnLinePresenter(Context context, LiveOnlineWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isHandleFailError, String logicName, int errorCode, String errorMsg) {
        mView.handleError(isHandleFailError, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P param) {
        if (RequestReportListLogic.class.getName().equals(logicName)) {
            LiveReportListResult result = (LiveReportListResult) response;
            // The cast relies on the param being the ReportParams that was passed to
            // requestLiveReportList.
            ReportParams reportParams = (ReportParams) param;
            // fall back to the requested page when the server reports none
            if (result.getPageNum() <= 0) {
                // A reply with page 0 to a request for page 3 reaches the view as page 3, while a
                // reply saying page 2 stays 2.
                result.setPageNum(reportParams.getPageNum());
            }
            mView.handleLiveReportList(result);
        }
    }

    @Override
    public void requestLiveReportList(ReportParams params) {
        request(params, RequestReportListLogic.class);
    }
}
