/*
 * Retrieves account settings by forwarding the AccountSettingParams read at construction to
 * getAccountSetting on the user data manager, from within a ConcurrenceTask that holds
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;

public class AccountSettingLogic extends BaseLogic {

    /**
     * AuthorityUrlLogic and BindWxStatusLogic cast their common params to this same
     * AccountSettingParams type.
     */
    private AccountSettingParams params;

    public AccountSettingLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (AccountSettingParams) getCommonParams();
    }

    public AccountSettingLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AccountSettingParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<AccountSettingResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // context and params come from the enclosing instance, so the task reads the
                // field's value at the moment call runs.
                return AppDataManager.getInstance(context).getUserDataManager().getAccountSetting(params);
            }
        });
    }
}
