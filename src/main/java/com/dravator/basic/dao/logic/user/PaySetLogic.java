/*
 * Loads payment settings by calling getPaySet with MyAccountParams in a concurrence task; the
 * PaySetResponse result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.PaySetResponse;

/**
 * 支付设置
 */
public class PaySetLogic extends BaseLogic {

    /**
     * Shares the MyAccountParams type with MyAccountLogic; cast once after the base constructor,
     * throwing ClassCastException on another class.
     */
    private MyAccountParams params = (MyAccountParams) getCommonParams();

    public PaySetLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public PaySetLogic(Context context, RemoteCallbackList listenerList, Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PaySetResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Result is returned unchanged as the task value.
                return AppDataManager.getInstance(context).getUserDataManager().getPaySet(params);
            }
        });
    }
}
