/*
 * Loads the app service categories: ServiceParams from the main params package are read at
 * construction, and invokeLogic fires a task that calls getAppService on the user data manager.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;

/**
 * 获取应用服务分类信息
 */
public class RequestAppServiceLogic extends BaseLogic {

    /**
     * Typed ServiceParams; a different common params type fails the cast.
     */
    private ServiceParams params;

    public RequestAppServiceLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ServiceParams) getCommonParams();
    }

    public RequestAppServiceLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ServiceParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Built with defaultCallBack and typed AppServiceResult.
        fireConcurrenceTask(new ConcurrenceTask<AppServiceResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Looks up AppDataManager via getInstance(context) each time the task runs.
                return AppDataManager.getInstance(context).getUserDataManager().getAppService(params);
            }
        });
    }
}
