/*
 * Changes the user's password by passing ModifyPwdParams to the user data manager's modifyPassword
 * in a concurrence task. The outcome, typed CommonResponse, is handled through defaultCallBack.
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
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;

/**
 * 修改密码
 */
public class ModifyPwdLogic extends BaseLogic {

    /**
     * Obtained from BaseLogic after super(...) completes; call() reads this same field, so changes
     * made to the object before the task runs are sent.
     */
    private ModifyPwdParams params = (ModifyPwdParams) getCommonParams();

    public ModifyPwdLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public ModifyPwdLogic(Context context, RemoteCallbackList listenerList,
                          Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager's return value becomes the task result without any checking here.
                return AppDataManager.getInstance(context).getUserDataManager().modifyPassword(params);
            }
        });
    }
}
