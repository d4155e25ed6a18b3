/*
 * Requests a label list for its view and relays the outcome. requestLableList passes
 * GetLabelListParams, a params class from the news package, to the inherited request method with
 * RequestLabelListLogic. The reply returns as a GetLabelListResponse through handleSuccessReply.
 * Errors go to the view's handleError unchanged.
 */
package com.dravator.basic.dao.presenter.uar;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.uar.RequestLabelListLogic;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.uar.ShieldWrapper;

public class ShieldPresenter extends BasePresenter<ShieldWrapper.View> implements ShieldWrapper.Presenter {
    public ShieldPresenter(Context context, ShieldWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestLableList(GetLabelListParams params) {
        // The class does not override request, so the explicit super call behaves the same as the
        // unqualified request calls in sibling presenters.
        super.request(params, RequestLabelListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // This match uses equals, so case matters, unlike the live presenters. A null requestLogic
        // fails the check, and its reply is ignored.
        if (RequestLabelListLogic.class.getName().equals(requestLogic)) {
            GetLabelListResponse response = (GetLabelListResponse) result;
            mView.handleLabelListResult(response);
        }
    }
}
