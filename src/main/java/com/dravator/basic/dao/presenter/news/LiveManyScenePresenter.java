/*
 * Connects a live-report list view to the shared BasePresenter request flow. requestLiveReportList
 * passes the params and RequestLiveReportListLogic to request. handleSuccessReply then forwards to
 * the view only the reply whose logic name matches that class. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestLiveReportListLogic;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveManySceneWrapper;

public class LiveManyScenePresenter extends BasePresenter<LiveManySceneWrapper.View> implements LiveManySceneWrapper.Presenter {

    public LiveManyScenePresenter(Context context, LiveManySceneWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isHandleFailError, String logicName, int errorCode, String errorMsg) {
        mView.handleError(isHandleFailError, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P param) {
        // Replies are matched by the logic class's fully qualified name, and a reply under any
        // other name is dropped. The cast expects this logic to answer with a
        // LiveReportListResult.
        if (RequestLiveReportListLogic.class.getName().equals(logicName)) {
            mView.handleLiveReportList((LiveReportListResult) response);
        }
    }

    @Override
    public void requestLiveReportList(LiveReportParams params) {
        request(params, RequestLiveReportListLogic.class);
    }
}
