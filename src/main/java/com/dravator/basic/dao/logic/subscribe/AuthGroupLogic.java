/*
 * Fetches the auth group list. The constructors keep the params cast to CommonParams. invokeLogic
 * fires a ConcurrenceTask typed for AuthGroupListBean whose call() runs getAuthGroupList(params)
 * on the subscribe data manager, with defaultCallBack attached to the task.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;

/**
 * 订阅媒体入驻分组列表
 */
public class AuthGroupLogic extends BaseLogic {

    private CommonParams params;

    public AuthGroupLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (CommonParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, except the base class receives a RemoteCallbackList.
     */
    public AuthGroupLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CommonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<AuthGroupListBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Looks up AppDataManager by context on every run rather than holding a reference.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getAuthGroupList(params);
            }
        });

    }
}
