/*
 * Posts a report about a live stream through AddinformLogic and gives the view the server's plain
 * CommonResponse; errors pass straight to the view. Only replies from that logic reach
 * handlePostReportInfo.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AddinformLogic;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveReportWrapper;

public class ALLiveReportPresenter extends BasePresenter<ALLiveReportWrapper.View> implements ALLiveReportWrapper.Presenter {

    public ALLiveReportPresenter(Context context, ALLiveReportWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSucceed, String logicName, int errorCode, String msg) {
        mView.handleError(isSucceed, logicName, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // Case-insensitive match on the class name; other logic names are dropped.
        if (AddinformLogic.class.getName().equalsIgnoreCase(logicName)) {
            CommonResponse result = (CommonResponse) response;
            mView.handlePostReportInfo(result);
        }
    }

    @Override
    public void postReportInfo(ALAddInformParams params) {
        // The report params go to the logic unchanged.
        request(params, AddinformLogic.class);
    }
}
