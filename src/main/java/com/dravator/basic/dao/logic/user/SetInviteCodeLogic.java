/*
 * Submits an invite code through the user data manager: SetInviteCodeParams are read at
 * construction, and invokeLogic fires a task that calls setInviteCode.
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
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;

/**
 * 填写邀请码
 */
public class SetInviteCodeLogic extends BaseLogic {

    /**
     * Must be SetInviteCodeParams, or the constructor's cast throws ClassCastException.
     */
    private SetInviteCodeParams params;

    public SetInviteCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SetInviteCodeParams) getCommonParams();
    }

    /**
     * Variant taking a RemoteCallbackList in place of a Messenger.
     */
    public SetInviteCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SetInviteCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed CommonResponse and built with defaultCallBack.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The params object is passed straight to setInviteCode; no checks happen in this
                // class.
                return AppDataManager.getInstance(context).getUserDataManager().setInviteCode(params);
            }
        });
    }
}
