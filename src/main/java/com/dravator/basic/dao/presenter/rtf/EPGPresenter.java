/*
 * Connects an EPG view to the logic-based request path. requestEPG sends its params tagged with
 * RequestEPGLogic. The reply returns to handleSuccessReply, which matches it by that class's fully
 * qualified name and passes the EPGResult to the view. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.EPGWrapper;

public class EPGPresenter extends BasePresenter<EPGWrapper.View> implements EPGWrapper.Presenter{
    public EPGPresenter(Context context, EPGWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestEPG(EPGParams params) {
        request(params, RequestEPGLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success,logicName,errorCode,errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        // Matching uses getName(), so a reply tagged with any other logic class is ignored here.
        // The cast assumes RequestEPGLogic produces an EPGResult.
        if (RequestEPGLogic.class.getName().equals(requestLogic)){
            mView.handleEPGResult((EPGResult) result);
        }
    }
}
