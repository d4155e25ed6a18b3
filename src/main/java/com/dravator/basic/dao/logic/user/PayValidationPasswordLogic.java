/*
 * Checks the payment password by passing PaySettingPasswordParams to the user data manager's
 * querySettingPassword in a concurrence task. It shares its params and PaySettingPasswordResponse
 * types with the request that sets the password, and the result goes to defaultCallBack.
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

public class PayValidationPasswordLogic extends BaseLogic {

    /**
     * Cast once after super(...); a Bundle carrying another class fails with ClassCastException at
     * construction.
     */
    private PaySettingPasswordParams params = (PaySettingPasswordParams) getCommonParams();

    public PayValidationPasswordLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public PayValidationPasswordLogic(Context context, RemoteCallbackList listenerList,
                              Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PaySettingPasswordResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls the query method, not updatePaySettingPassword, so this request does not
                // call the update path.
                return AppDataManager.getInstance(context).getUserDataManager().querySettingPassword(params);
            }
        });
    }
}
