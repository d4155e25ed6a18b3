/*
 * Sends a verification code for payment by calling sendMediaAuthCode on AppDataManager's subscribe
 * data manager, not its user data manager, in a concurrence task. The result is typed
 * GetMissiveUrlResponse and goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

/**
 * 支付发送验证码
 */
public class PayValidationCodeLogic extends BaseLogic {
    /**
     * Uses the subscribe package's MediaSendAuthCodeParams; cast after the base constructor
     * completes.
     */
    private MediaSendAuthCodeParams params = (MediaSendAuthCodeParams) getCommonParams();

    public PayValidationCodeLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public PayValidationCodeLogic(Context context, RemoteCallbackList listenerList, Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns the subscribe manager's response unchanged as the task value.
                return AppDataManager.getInstance(context).getSubscribeDataManager().sendMediaAuthCode(params);
            }
        });
    }
}
