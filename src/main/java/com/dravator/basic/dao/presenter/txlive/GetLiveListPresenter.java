/*
 * Fetches the live list for one view. getLiveList hands its parameters to the inherited request
 * method, tagged with GetLiveListLogic. The reply returns through handleSuccessReply, which gives
 * it to the view as a TxLiveListResponse. Failures go to the view's handleError unchanged.
 */
package com.dravator.basic.dao.presenter.txlive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.txlive.GetLiveListLogic;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.txlive.GetLiveListWrapper;

public class GetLiveListPresenter extends BasePresenter<GetLiveListWrapper.View> implements GetLiveListWrapper.Presenter {
    public GetLiveListPresenter(Context context, GetLiveListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getLiveList(GetLiveListParams params) {
        // The logic class tags the request, and its name is what handleSuccessReply matches the
        // reply against later.
        request(params, GetLiveListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        // All four arguments pass through as received, so the view decides how to present a
        // failure for each logic name.
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The match compares requestLogic with the fully qualified class name, ignoring case. A
        // reply under any other name is dropped and never reaches the view.
        if (GetLiveListLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleLiveList((TxLiveListResponse) result);
        }
    }

}
