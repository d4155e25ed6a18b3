/*
 * Fetches the account detail list: the AccountDetailListParams cast from the common params in
 * either constructor are passed to getAccountDetailList on the user data manager, inside a
 * ConcurrenceTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;

public class AccountDetailListLogic extends BaseLogic {

    private AccountDetailListParams params;

    public AccountDetailListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (AccountDetailListParams) getCommonParams();
    }

    /**
     * Variant for callers that supply a RemoteCallbackList instead of a Messenger; BaseLogic
     * receives that list.
     */
    public AccountDetailListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AccountDetailListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // The AccountDetailListResponse type argument is not enforced, since call is declared to
        // return Object.
        fireConcurrenceTask(new ConcurrenceTask<AccountDetailListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().getAccountDetailList(params);
            }
        });
    }
}
