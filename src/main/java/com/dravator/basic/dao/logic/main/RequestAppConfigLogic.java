/*
 * Fetches the app configuration through the cache manager's getAppConfig on a concurrence task and
 * hands the result to defaultCallBack. It reads no Bundle keys of its own.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.config.AppTheme;

/**
 * 网络请求 APP 配置项接口
 */
public class RequestAppConfigLogic extends BaseLogic {
 
    public RequestAppConfigLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }
    
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AppTheme>(defaultCallBack) {
            // call() is declared to return Object, so the compiler does not tie getAppConfig's
            // return value to the AppTheme type argument.
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().getAppConfig();
            }
        });
    }

    public RequestAppConfigLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
