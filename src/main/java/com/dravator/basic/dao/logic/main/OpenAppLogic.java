/*
 * Passes an OpenAppParams parcelable, read under "logic_param_key", to the cache manager's
 * reportOpenApp on a concurrence task and delivers the CommonResponse through defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.OpenAppParams;

public class OpenAppLogic extends BaseLogic {

    /**
     * Set only in the constructors; stays null if the Bundle holds nothing under
     * "logic_param_key".
     */
    private OpenAppParams params;
    
    public OpenAppLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = bundle.getParcelable("logic_param_key");
    }
    
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().reportOpenApp(params);
            }
        });
    }

    public OpenAppLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
        // Must read the same key as the Messenger constructor so both ways of building this logic
        // yield the same params.
        params = bundle.getParcelable("logic_param_key");
    }

}
