/*
 * Loads O2O user info by passing an O2oTokenResponse to the user data manager's getO2oUserInfo in
 * a concurrence task, with the O2OObjResponse result going to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;

public class O2oUserInfoLogic extends BaseLogic {

    /**
     * Input is the token response type rather than a params class; it is cast once, after
     * super(...) returns.
     */
    private O2oTokenResponse params = (O2oTokenResponse) getCommonParams();

    public O2oUserInfoLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public O2oUserInfoLogic(Context context, RemoteCallbackList listenerList,
                              Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<O2OObjResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager's value is returned as-is for the task.
                return AppDataManager.getInstance(context).getUserDataManager().getO2oUserInfo(params);
            }
        });
    }
}
