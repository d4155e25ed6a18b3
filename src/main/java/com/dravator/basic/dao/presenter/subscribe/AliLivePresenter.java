/*
 * Sends a stop-cast request and hands its reply to the view. stopCast passes its params to the
 * shared request path keyed by FinishCastLogic. handleSuccessReply forwards only replies tagged
 * with that class name, and errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.FinishCastLogic;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AliLiveWrapper;

public class AliLivePresenter extends BasePresenter<AliLiveWrapper.View> implements AliLiveWrapper.Presenter {
    public AliLivePresenter(Context context, AliLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String response) {
        mView.handleError(_success, requestLogic, responseCode, response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P params) {
        // Replies are identified by the logic's fully qualified class name, so this must match the
        // class that stopCast passes to request; replies under any other name are dropped.
        if (TextUtils.equals(FinishCastLogic.class.getName(), requestLogic)) {
            mView.handleStopCastResult((CommonResponse) result);
        }
    }

    @Override
    public void stopCast(FinishCastParams params) {
        request(params, FinishCastLogic.class);
    }
}
