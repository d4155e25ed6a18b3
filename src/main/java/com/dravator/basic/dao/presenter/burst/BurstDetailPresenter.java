/*
 * Fetches the detail of one burst for a screen in one pass: requestBurstDetail sends the params
 * through the inherited request method, tagged with RequestBurstDetailLogic. Replies arrive in two
 * ways. Errors pass to the view unchanged, and a success is cast to BurstDetailResult and handed
 * to the view.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.burst.RequestBurstDetailLogic;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.burst.BurstDetailWrapper;

public class BurstDetailPresenter extends BasePresenter<BurstDetailWrapper.View> implements BurstDetailWrapper.Presenter {

    public BurstDetailPresenter(Context mContext, BurstDetailWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean _isConnected, String logicNName, int errorCode, String msg) {
        mView.handleError(_isConnected, logicNName, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P param) {
        // Success is routed by comparing the reported logic name with the fully qualified class
        // name. A reply under any other name is ignored, and the cast assumes this logic always
        // yields a BurstDetailResult.
        if (RequestBurstDetailLogic.class.getName().equals(logicName)) {
            mView.handleBurstDetailResult((BurstDetailResult) baseResponse);
        }
    }

    @Override
    public void requestBurstDetail(BurstDetailParams params) {
        // The logic class chosen here is the key that handleSuccessReply matches against.
        request(params, RequestBurstDetailLogic.class);
    }
}
