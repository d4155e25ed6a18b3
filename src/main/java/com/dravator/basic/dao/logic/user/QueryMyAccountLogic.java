/*
 * Queries the user's account through the user data manager: MyAccountParams are pulled out in the
 * constructor and used when invokeLogic's task runs getMyAccount.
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
import com.dravator.basic.dao.model.response.user.MyAccountResponse;

/**
 * 获取我的账户信息
 */
public class QueryMyAccountLogic extends BaseLogic {

    /**
     * Assigned after super() in each constructor; a wrong params type throws ClassCastException
     * there rather than later.
     */
    private MyAccountParams params;

    public QueryMyAccountLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (MyAccountParams) getCommonParams();
    }

    public QueryMyAccountLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MyAccountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is built with defaultCallBack and typed MyAccountResponse.
        fireConcurrenceTask(new ConcurrenceTask<MyAccountResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().getMyAccount(params);
            }
        });
    }
}
