/*
 * Logs the user out by sending LoginOutParams from the common params to the user data manager's
 * logout, in a ConcurrenceTask typed CommonResponse. Only the params type and the method set it
 * apart from the other CommonResponse logics, such as FinishCastLogic and DrawOutLogic.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.LoginOutParams;

public class LoginOutLogic extends BaseLogic {

    /**
     * Cast after BaseLogic's constructor returns. Any other params class throws
     * ClassCastException, and a null is passed through.
     */
    private LoginOutParams params = (LoginOutParams) getCommonParams();

    /**
     * The constructors only select the reply channel, a Messenger or a RemoteCallbackList.
     */
    public LoginOutLogic(Context context, Messenger returnMessenger, Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public LoginOutLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
        super(context, returnCallback, extralData);
    }

    @Override
    public void invokeLogic() {

        // logout runs inside the task; its result goes to defaultCallBack.
        this.fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager
                        .getInstance(context)
                        .getUserDataManager()
                        .logout(params);
            }
        });

    }
}
