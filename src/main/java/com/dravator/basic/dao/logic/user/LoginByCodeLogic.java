/*
 * Logs a user in with a code by sending LoginByCodeParams to the user data manager's loginByCode.
 * The task is typed LoginResult, the same type LoginLogic uses for password-free and regular login
 * alike, so both login tasks share one result type.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.response.user.LoginResult;

public class LoginByCodeLogic extends BaseLogic {
    
    /**
     * Cast after BaseLogic's constructor returns. Any other params class throws
     * ClassCastException.
     */
    private LoginByCodeParams params = (LoginByCodeParams) getCommonParams();

    public LoginByCodeLogic(Context context, Messenger returnMessenger,
            Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public LoginByCodeLogic(Context context,
            RemoteCallbackList returnCallback,
            Bundle extralData) {
        super(context, returnCallback, extralData);
    }
    
    @Override
    public void invokeLogic() {

        // loginByCode is called only from call(), and defaultCallBack goes with the task.
        this.fireConcurrenceTask(new ConcurrenceTask<LoginResult>(this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager
                        .getInstance(context)
                        .getUserDataManager()
                        .loginByCode(params);
            }
        });
        
    }

}
