/*
 * Loads a present list for the user: the params are read as MyAccountListParams, and invokeLogic
 * fires a task that calls the user data manager's getPresentList.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.PresentListResponse;

/**
 * 获取稿件赠送列表
 */
public class PresentListLogic extends BaseLogic {

    /**
     * Typed MyAccountListParams, so the sender must supply that class; another type fails the cast
     * in the constructor.
     */
    private MyAccountListParams params;

    public PresentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (MyAccountListParams) getCommonParams();
    }

    public PresentListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MyAccountListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task carries the inherited defaultCallBack and declares PresentListResponse as its
        // result type.
        fireConcurrenceTask(new ConcurrenceTask<PresentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().getPresentList(params);
            }
        });
    }
}
