/*
 * Requests an authority URL: the common params are cast to AccountSettingParams, as in
 * AccountSettingLogic, and invokeLogic's ConcurrenceTask passes them to getAuthorityUrl on the
 * user data manager, expecting an AuthorityUrlResponse, with defaultCallBack attached.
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
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;

public class AuthorityUrlLogic extends BaseLogic {

    private AccountSettingParams params;

    public AuthorityUrlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // getCommonParams must yield AccountSettingParams or null here; any other type throws
        // ClassCastException.
        this.params = (AccountSettingParams) getCommonParams();
    }

    public AuthorityUrlLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AccountSettingParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<AuthorityUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().getAuthorityUrl(params);
            }
        });
    }
}
