/*
 * Loads service category data through the user data manager: ServiceNoChildParams come from the
 * common params, and invokeLogic fires a task calling getServiceNoChild.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;

/**
 * 获取没有子节点的应用服务分类信息
 */
public class RequestServiceNoChildLogic extends BaseLogic {

    /**
     * Typed ServiceNoChildParams from the main params package; a mismatch fails the constructor's
     * cast.
     */
    private ServiceNoChildParams params;

    public RequestServiceNoChildLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ServiceNoChildParams) getCommonParams();
    }

    /**
     * Mirrors the Messenger constructor for callers passing a RemoteCallbackList.
     */
    public RequestServiceNoChildLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ServiceNoChildParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Result typed ServiceNoChildResult; the task carries the inherited defaultCallBack.
        fireConcurrenceTask(new ConcurrenceTask<ServiceNoChildResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().getServiceNoChild(params);
            }
        });
    }
}
