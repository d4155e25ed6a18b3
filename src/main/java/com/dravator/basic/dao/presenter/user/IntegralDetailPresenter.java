/*
 * Requests integral detail records for caller-supplied params and returns them to the view.
 * requestIntegral sends the params with IntegralDetailLogic. handleSuccessReply passes on only a
 * reply whose logic name equals that class's name, cast to IntegralDetailBaseResponse. handleError
 * forwards failures unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.integral.IntegralDetailLogic;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;

public class IntegralDetailPresenter extends BasePresenter<IntegralDetailWrapper.View> implements IntegralDetailWrapper.Presenter {

    public IntegralDetailPresenter(Context context, IntegralDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // A reply under any other logic name is dropped silently. A result that is not an
        // IntegralDetailBaseResponse would fail at the cast.
        if (TextUtils.equals(requestLogic, IntegralDetailLogic.class.getName())) {
            mView.handleIntegral((IntegralDetailBaseResponse) result);
        }
    }

    @Override
    public void requestIntegral(IntegralDetailParams mParams) {
        // Dispatch in handleSuccessReply depends on this class, so the two must change together.
        request(mParams, IntegralDetailLogic.class);
    }
}
