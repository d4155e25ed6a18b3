/*
 * Loads an activity list for a view. requestActivityResult sends params tagged with
 * RftActivityLogic. handleSuccessReply matches the reply by that class name and hands the
 * RftBaseActivityResult to the view. Errors pass through to the view unchanged.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RftActivityLogic;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftActivityWrapper;

public class RftActivityListPresenter extends BasePresenter<RftActivityWrapper.View> implements RftActivityWrapper.Presenter {
    public RftActivityListPresenter(Context context, RftActivityWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

         // Only replies tagged with RftActivityLogic's fully qualified name reach the view. Any
         // other tag is dropped, and the cast assumes this logic always yields an
         // RftBaseActivityResult.
         if (RftActivityLogic.class.getName().equals(requestLogic)) {
            mView.handleActivityResult((RftBaseActivityResult) result);
        }
    }

    @Override
    public void requestActivityResult(RftActivityParams params) {
        request(params, RftActivityLogic.class);
    }
}
