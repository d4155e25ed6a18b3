/*
 * Checks whether the user is an O2O admin by passing an O2oTokenResponse to the user data
 * manager's checkO2oAdmin in a concurrence task. The O2OIsAdminResponse result goes to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;

public class O2OIsAdminLogic extends BaseLogic {

    /**
     * The input is a response class, the same type O2oTokenLogic's task is typed with, rather than
     * a params class; the cast fails at construction if the Bundle yields another type.
     */
    private O2oTokenResponse params = (O2oTokenResponse) getCommonParams();

    public O2OIsAdminLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public O2OIsAdminLogic(Context context, RemoteCallbackList listenerList,
                              Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<O2OIsAdminResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns the admin check result unchanged as the task value.
                return AppDataManager.getInstance(context).getUserDataManager().checkO2oAdmin(params);
            }
        });
    }
}
