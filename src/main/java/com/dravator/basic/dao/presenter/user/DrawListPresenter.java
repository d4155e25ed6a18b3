/*
 * Requests the withdrawal list for the view and hands back the DrawListResponse when the
 * DrawListLogic reply arrives. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.DrawListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.DrawListWrapper;

public class DrawListPresenter extends BasePresenter<DrawListWrapper.View> implements DrawListWrapper.Presenter {
    public DrawListPresenter(Context context, DrawListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Replies from any other logic name are ignored.
        if (DrawListLogic.class.getName().equals(requestLogic)){
            mView.handleQueryCashOutList((DrawListResponse)result);
        }
    }

    @Override
    public void queryCashOutList(MyAccountListParams params) {
        // Any paging is in the caller's MyAccountListParams; this presenter keeps no page state.
        request(params, DrawListLogic.class);
    }
}
