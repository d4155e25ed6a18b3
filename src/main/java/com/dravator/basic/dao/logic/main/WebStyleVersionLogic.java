/*
 * Fetches the web style version from the cache manager with no arguments on a concurrence task and
 * hands the WebStyleVersionResult to defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;

public class WebStyleVersionLogic extends BaseLogic {

    public WebStyleVersionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<WebStyleVersionResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().getWebStyleVersion();
            }
        });
    }


    /**
     * Reads no Bundle keys, so this constructor and the Messenger one leave the object in the same
     * state apart from what the base class stores.
     */
    public WebStyleVersionLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
