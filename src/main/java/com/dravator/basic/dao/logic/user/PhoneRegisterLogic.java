/*
 * Registers a user by phone: PhoneRegisterParams from the Bundle go to the user data manager's
 * phoneRegister in a concurrence task, and the PhoneRegisterResult reaches defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.PhoneRegisterParams;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;

public class PhoneRegisterLogic extends BaseLogic {

    /**
     * Cast once, right after the base constructor returns; a wrong params class fails at
     * construction.
     */
    private PhoneRegisterParams params = (PhoneRegisterParams) getCommonParams();

    public PhoneRegisterLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public PhoneRegisterLogic(Context context, RemoteCallbackList listenerList,
                        Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PhoneRegisterResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The registration result is returned unchanged as the task value.
                return AppDataManager.getInstance(context).getUserDataManager().phoneRegister(params);
            }
        });
    }
}
