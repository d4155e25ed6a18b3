/*
 * Updates the user's profile: ModifyUserInfoParams taken from the construction Bundle are handed
 * to modifyUserInfo inside a concurrence task, and defaultCallBack receives the CommonResponse
 * outcome.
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
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;

/**
 * 修改用户信息
 */
public class ModifyUserInfoLogic extends BaseLogic {

    /**
     * Cast after the base constructor has run; a mismatched params class stops construction with
     * ClassCastException.
     */
    private ModifyUserInfoParams params = (ModifyUserInfoParams) getCommonParams();

    public ModifyUserInfoLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    /**
     * Listener-list variant: forwards the RemoteCallbackList to BaseLogic and does nothing more.
     */
    public ModifyUserInfoLogic(Context context, RemoteCallbackList listenerList,
                               Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Result is returned unchanged as the task's value.
                return AppDataManager.getInstance(context).getUserDataManager().modifyUserInfo(params);
            }
        });
    }
}
