/*
 * Obtains an O2O token by passing O2OBaseParams to the user data manager's getO2oToken in a
 * concurrence task; the O2oTokenResponse goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;

public class O2oTokenLogic extends BaseLogic {

    /**
     * Cast after the base constructor completes; a mismatched params class throws
     * ClassCastException there.
     */
    private O2OBaseParams params = (O2OBaseParams) getCommonParams();

    public O2oTokenLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public O2oTokenLogic(Context context, RemoteCallbackList listenerList,
                                   Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<O2oTokenResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Its O2oTokenResponse type is also the input type of the admin check and the O2O
                // user info request.
                return AppDataManager.getInstance(context).getUserDataManager().getO2oToken(params);
            }
        });
    }
}
