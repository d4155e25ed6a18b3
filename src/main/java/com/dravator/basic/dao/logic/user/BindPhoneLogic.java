/*
 * Binds a phone: BindPhoneParams are cast from the common params at construction, and invokeLogic
 * fires a ConcurrenceTask whose call passes them to bindPhone on the user data manager, with
 * defaultCallBack attached.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;

public class BindPhoneLogic extends BaseLogic {

    private BindPhoneParams params;

    public BindPhoneLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // This line runs only after super has been given the Messenger and bundle, because Java
        // requires the super call first.
        this.params = (BindPhoneParams) getCommonParams();
    }

    public BindPhoneLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (BindPhoneParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // BindPhoneResult names the expected result, but call itself returns Object.
        fireConcurrenceTask(new ConcurrenceTask<BindPhoneResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().bindPhone(params);
            }
        });
    }
}
