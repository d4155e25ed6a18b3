/*
 * Asks for the splash advert and a server subscription through BasePresenter and hands the advert
 * result to the view; errors go straight to the view. Success replies are told apart by logic
 * class name, and only the advert reply reaches the view.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestServerSubscribeLogic;
import com.dravator.basic.dao.logic.main.RequestSplashADLogic;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.wrapper.main.SplashWrapper;

public class SplashPresenter extends BasePresenter<SplashWrapper.View>
        implements SplashWrapper.Presenter {

    public SplashPresenter(Context context, SplashWrapper.View mView) {
        super(context, mView);
    }


    @Override
    public void handleError(boolean isSucceed, String logicName, int errorCode, String msg) {
        mView.handleError(isSucceed, logicName, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {

        // Only RequestSplashADLogic replies are handled; a successful RequestServerSubscribeLogic
        // reply produces no view call.
        if (RequestSplashADLogic.class.getName().equals(logicName)) {
            // The cast relies on that logic returning SplashADResult; any other type throws
            // ClassCastException.
            SplashADResult result = (SplashADResult) response;
            mView.handleAppAd(result);
        }
    }

    @Override
    public void requestAppAd() {
        // Built by hand with the request_logic and logic_param_key keys and a fresh empty
        // RequestSplashADParam, while requestServerSubscribe uses request(params, class) instead.
        Bundle bundle = new Bundle();
        bundle.putString("request_logic", RequestSplashADLogic.class.getName());
        bundle.putParcelable("logic_param_key", new RequestSplashADParam());
        requestData(bundle);
    }

    @Override
    public void requestServerSubscribe(CommonParams params) {
        request(params, RequestServerSubscribeLogic.class);
    }
}
