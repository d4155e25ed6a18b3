/*
 * Loads the user's account details by calling getAccountDetail with MyAccountParams in a
 * concurrence task; the AccountDetailResponse result goes to defaultCallBack.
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
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;

/**
 * 我的账户
 */
public class MyAccountLogic extends BaseLogic {

    /**
     * MyAccountParams is also PaySetLogic's input type; here it is cast once, right after the base
     * constructor returns.
     */
    private MyAccountParams params = (MyAccountParams) getCommonParams();

    public MyAccountLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    /**
     * Passes the RemoteCallbackList straight to BaseLogic; the other constructor takes a single
     * Messenger instead.
     */
    public MyAccountLogic(Context context, RemoteCallbackList listenerList, Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AccountDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().getAccountDetail(params);
            }
        });
    }
}
