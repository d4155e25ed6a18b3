/*
 * Recovers a forgotten password through the user data manager: RetrievePwdParams are read at
 * construction, and invokeLogic fires a task that calls retrievePassword.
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
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;

/**
 * 找回密码
 */
public class RetrievePwdLogic extends BaseLogic {

    /**
     * Assigned after super() in both constructors; a wrong params type throws ClassCastException
     * there.
     */
    private RetrievePwdParams params;

    public RetrievePwdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (RetrievePwdParams) getCommonParams();
    }

    /**
     * Variant taking a RemoteCallbackList in place of a Messenger.
     */
    public RetrievePwdLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (RetrievePwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed CommonResponse and built with defaultCallBack.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The params object is passed straight to retrievePassword.
                return AppDataManager.getInstance(context).getUserDataManager().retrievePassword(params);
            }
        });
    }
}
