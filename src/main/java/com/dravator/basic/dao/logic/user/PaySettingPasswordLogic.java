/*
 * Sets the payment password by passing PaySettingPasswordParams to the user data manager's
 * updatePaySettingPassword in a concurrence task; defaultCallBack receives the
 * PaySettingPasswordResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;

/**
 * 设置支付密码
 */
public class PaySettingPasswordLogic extends BaseLogic {

    /**
     * Same params type PayValidationPasswordLogic uses for its query; cast once after super(...),
     * so a wrong class fails at construction.
     */
    private PaySettingPasswordParams params = (PaySettingPasswordParams) getCommonParams();

    public PaySettingPasswordLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public PaySettingPasswordLogic(Context context, RemoteCallbackList listenerList,
                                   Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PaySettingPasswordResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls the update method; the validation request calls querySettingPassword with
                // the same params and response types.
                return AppDataManager.getInstance(context).getUserDataManager().updatePaySettingPassword(params);
            }
        });
    }
}
