/*
 * Requests a code through the user data manager: SendCodeParams are read at construction, and
 * invokeLogic fires a task calling sendCode.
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
import com.dravator.basic.dao.model.params.user.SendCodeParams;

/**
 * 获取验证码
 */
public class SendCodeLogic extends BaseLogic {

    /**
     * Cast after super() in both constructors; a mismatched type throws ClassCastException.
     */
    private SendCodeParams params;

    public SendCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SendCodeParams) getCommonParams();
    }

    public SendCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SendCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed CommonResponse, carrying defaultCallBack.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Uses sendCode; the other two code logics send the same SendCodeParams to
                // sendVerifyCode and sendSmsCode.
                return AppDataManager.getInstance(context).getUserDataManager().sendCode(params);
            }
        });
    }
}
