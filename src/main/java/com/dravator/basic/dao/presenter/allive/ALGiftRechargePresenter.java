/*
 * Fetches recharge presets through BasePresenter.request, but only when a user id is present, and
 * passes the typed reply to the view. Success is matched by logic class name, ignoring case;
 * errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRechargeWrapper;

public class ALGiftRechargePresenter extends BasePresenter<ALGiftRechargeWrapper.View> implements ALGiftRechargeWrapper.Presenter {

    public ALGiftRechargePresenter(Context context, ALGiftRechargeWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSucceed, String logicName, int errorCode, String msg) {
        mView.handleError(isSucceed, logicName, errorCode, msg);
    }

    @Override
    public void getRechargePreset() {
        // With no user id the method returns before any request, so the view gets neither a reply
        // nor an error and must not wait for one.
        if (!UserInfoManager.getInstance().hasId()) {
            return;
        }
        // Each call sends a fresh, unconfigured RechargePresetParams.
        request(new RechargePresetParams(), GetRechargePresetLogic.class);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(logicName)) {
            // The cast relies on GetRechargePresetLogic returning RechargePresetResponse; another
            // type throws ClassCastException.
            RechargePresetResponse result = (RechargePresetResponse) response;
            mView.handleRechargePreset(result);
        }
    }
}
