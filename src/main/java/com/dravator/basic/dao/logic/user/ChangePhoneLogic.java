/*
 * Changes the phone number: ChangePhoneParams are cast from the common params at construction and
 * passed to changePhone on the user data manager inside a ConcurrenceTask with defaultCallBack,
 * typed with the shared CommonResponse rather than a dedicated result class.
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
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;

public class ChangePhoneLogic extends BaseLogic {

    private ChangePhoneParams params;

    public ChangePhoneLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A null from getCommonParams is stored and later passed to changePhone unchanged; another
        // type throws ClassCastException.
        this.params = (ChangePhoneParams) getCommonParams();
    }

    public ChangePhoneLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (ChangePhoneParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().changePhone(params);
            }
        });
    }
}
