/*
 * Starts a third-party login for a caller reached through either a Messenger or a
 * RemoteCallbackList. invokeLogic puts the user data manager's thirdLogin call inside a
 * ConcurrenceTask built with defaultCallBack and passes that task to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;

public class ThirdLoginLogic extends BaseLogic {

    /**
     * Field initializers run after super(...) returns, so getCommonParams sees the Bundle the base
     * constructor was given.
     */
    private ThirdLoginParams params = (ThirdLoginParams) getCommonParams();

    public ThirdLoginLogic(Context context, Messenger callBack, Bundle params) {
        super(context, callBack, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ThirdLoginResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context)
                        .getUserDataManager()
                        .thirdLogin(params);
            }
        });
    }

    public ThirdLoginLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }
}
