/*
 * Loads one list for its view. requestXcList sends the params through the inherited request helper
 * with XcLiveLogic. The reply comes back through handleSuccessReply as an XcLiveBean for
 * handleXcList, and errors are passed to the view as they arrive.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.XcLiveLogic;
import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.XcWrapper;

public class XcListPresenter extends BasePresenter<XcWrapper.View> implements XcWrapper.Presenter {

    public XcListPresenter(Context context, XcWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Uses the inherited equalClass helper to match the logic class instead of comparing
        // getName() by hand; any other logic name is ignored.
        if(equalClass(requestLogic, XcLiveLogic.class)){
            mView.handleXcList((XcLiveBean) result);
        }
    }

    @Override
    public void requestXcList(XcLiveListParams params) {
        request(params, XcLiveLogic.class);
    }
}
