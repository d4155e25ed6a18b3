/*
 * Passes RequestSplashADParam from getCommonParams to the cache manager's getSplashAd on a
 * concurrence task, then hands the SplashADResult to defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.response.main.SplashADResult;

/**
  *获取启动页广告
 */
public class RequestSplashADLogic extends BaseLogic {

    /**
     * Read once after the base constructor finishes. If the base's common params are not a
     * RequestSplashADParam, the cast throws and the object is never built.
     */
    private RequestSplashADParam params = (RequestSplashADParam) getCommonParams();
    
    public RequestSplashADLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SplashADResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().getSplashAd(params);
            }
        });
    }
    
    public RequestSplashADLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
