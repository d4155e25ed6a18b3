/*
 * Obtains an auto-login URL by passing AutologinUrlParams, cast from the common params when the
 * object is built, to getAutoLoginUrl on the cache manager that AppDataManager supplies, inside a
 * ConcurrenceTask tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.model.response.user.AutoLoginUrlResult;

public class AutoLoginUrlLogic extends BaseLogic {

    private AutologinUrlParams params;

    public AutoLoginUrlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (AutologinUrlParams) getCommonParams();
    }

    public AutoLoginUrlLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AutologinUrlParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<AutoLoginUrlResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the user-data logics beside it, this request goes through
                // getCacheManager; the AutoLoginUrlResult type argument is not checked against
                // call's Object return.
                return AppDataManager.getInstance(context).getCacheManager().getAutoLoginUrl(params);
            }
        });
    }
}
