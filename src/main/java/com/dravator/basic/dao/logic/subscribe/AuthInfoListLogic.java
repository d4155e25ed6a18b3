/*
 * Requests auth info. The AuthInfoParams cast at construction reach getAuthInfo on the subscribe
 * data manager when the ConcurrenceTask's call() runs. invokeLogic only builds that task with
 * defaultCallBack and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;

/**
 * 认证信息列表接口
 */
public class AuthInfoListLogic extends BaseLogic {

    /**
     * Holds whatever getCommonParams() returned, provided it is an AuthInfoParams or null;
     * anything else fails in the constructor.
     */
    private AuthInfoParams params;

    public AuthInfoListLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (AuthInfoParams) getCommonParams();
    }

    public AuthInfoListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AuthInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // The type argument AuthInfoResponse is the intended result, though call() still returns
        // Object.
        fireConcurrenceTask(new ConcurrenceTask<AuthInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getAuthInfo(params);
            }
        });

    }
}
