/*
 * Queries getBindWxStatus on the user data manager with AccountSettingParams cast from the common
 * params at construction, running the request inside a ConcurrenceTask that holds defaultCallBack
 * and names BindWxStatusResponse as its result type.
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
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;

public class BindWxStatusLogic extends BaseLogic {

    /**
     * AccountSettingLogic and AuthorityUrlLogic use this same AccountSettingParams type, so one
     * parameter shape feeds all three requests.
     */
    private AccountSettingParams params;

    public BindWxStatusLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (AccountSettingParams) getCommonParams();
    }

    public BindWxStatusLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AccountSettingParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<BindWxStatusResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().getBindWxStatus(params);
            }
        });
    }
}
