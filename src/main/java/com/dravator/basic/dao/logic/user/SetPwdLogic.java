/*
 * Sets a password through the user data manager: SetPwdParams are cast out of the common params in
 * the constructor, and invokeLogic fires a task whose call() runs setPassword.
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
import com.dravator.basic.dao.model.params.user.SetPwdParams;

/**
 * Runs UserDataManager.setPassword for the presenter's SetPwdParams and answers with the
 * CommonResponse.
 */
public class SetPwdLogic extends BaseLogic {

    /**
     * Assigned after super() in both constructors; a different params class throws
     * ClassCastException there.
     */
    private SetPwdParams params;

    public SetPwdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SetPwdParams) getCommonParams();
    }

    /**
     * Variant taking a RemoteCallbackList in place of a Messenger.
     */
    public SetPwdLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SetPwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed CommonResponse with the inherited defaultCallBack, while call() returns Object.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().setPassword(params);
            }
        });
    }
}
