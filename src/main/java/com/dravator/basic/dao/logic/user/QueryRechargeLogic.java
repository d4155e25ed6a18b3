/*
 * Checks a payment's status: CheckPayResultParams are read at construction, and invokeLogic fires
 * a task that calls checkPayStatus on the user data manager.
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
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;

/**
 * 检测支付结果
 */
public class QueryRechargeLogic extends BaseLogic {

    /**
     * Must be CheckPayResultParams, or the cast in the constructor throws ClassCastException.
     */
    private CheckPayResultParams params;

    public QueryRechargeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (CheckPayResultParams) getCommonParams();
    }

    /**
     * Same assignment as the Messenger constructor, taking a RemoteCallbackList in place of a
     * Messenger.
     */
    public QueryRechargeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CheckPayResultParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed with the generic CommonResponse, as the password and code logics are.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().checkPayStatus(params);
            }
        });
    }
}
