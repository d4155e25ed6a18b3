/*
 * Runs program search for a view. searchProgram sends params tagged with RTFSearchLogic.
 * handleSuccessReply matches that class name and passes the ChoiceListResult to the view. Errors
 * are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RTFSearchLogic;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftSearchWrapper;

public class RftSearchPresenter extends BasePresenter<RftSearchWrapper.View> implements RftSearchWrapper.Presenter {
    public RftSearchPresenter(Context context, RftSearchWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

         // Any reply not tagged with RTFSearchLogic's name is dropped. The cast assumes search
         // returns a ChoiceListResult.
         if (RTFSearchLogic.class.getName().equals(requestLogic)) {
            mView.handleSearchProgramList((ChoiceListResult) result);
        }
    }

    @Override
    public void searchProgram(RTFSearchParams params) {
        request(params, RTFSearchLogic.class);
    }
}
