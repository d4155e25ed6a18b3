/*
 * Logs a user in through the user data manager's login, passing LoginParams from the common params
 * inside a ConcurrenceTask typed LoginResult with defaultCallBack. It differs from
 * LoginByCodeLogic only in the params type and the data-manager method.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.response.user.LoginResult;

public class LoginLogic extends BaseLogic {
    
    /**
     * Set once, after super(...) returns. It throws ClassCastException if the common params are
     * not LoginParams.
     */
    private LoginParams params = (LoginParams) getCommonParams();

    public LoginLogic(Context context, Messenger returnMessenger,
            Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public LoginLogic(Context context,
            RemoteCallbackList returnCallback,
            Bundle extralData) {
        super(context, returnCallback, extralData);
    }
    
    @Override
    public void invokeLogic() {

        // The login request runs in call(), not in invokeLogic.
        this.fireConcurrenceTask(new ConcurrenceTask<LoginResult>(this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager
                        .getInstance(context)
                        .getUserDataManager()
                        .login(params);
            }
        });
        
    }

}
