/*
 * Passes VersionUpdateParams from getCommonParams to the cache manager's getVersionUpdate on a
 * concurrence task, then delivers the VersionUpdateResult to defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.main.VersionUpdateParams;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;

/**
  *获取app版本信息
 */
public class RequestVersionUpdateLogic extends BaseLogic {

    /**
     * Initialized after super(...) in both constructors; a null from getCommonParams survives the
     * cast and is handed to getVersionUpdate unchanged.
     */
    private VersionUpdateParams params = (VersionUpdateParams) getCommonParams();

    public RequestVersionUpdateLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<VersionUpdateResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().getVersionUpdate(params);
            }
        });
    }

    public RequestVersionUpdateLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
