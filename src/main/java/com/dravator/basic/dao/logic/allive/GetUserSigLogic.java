/*
 * Obtains the live user signature. Construction casts the common params to AlLiveGetUserSigParams.
 * invokeLogic then gives fireConcurrenceTask a task tied to defaultCallBack, and that task's call
 * hands those params to the ALLive data manager's getLiveUserSig. Its result type is
 * AlLiveUserSigBean rather than a response class.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.AlLiveGetUserSigParams;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;

/**
 * Runs ALLiveDataManager.getLiveUserSig for the presenter's AlLiveGetUserSigParams and answers
 * with the AlLiveUserSigBean.
 */
public class GetUserSigLogic extends BaseLogic {

    /**
     * Taken from getCommonParams in both constructors; a different type fails with
     * ClassCastException.
     */
    private AlLiveGetUserSigParams params;

    /**
     * Both constructors read the params identically; only the Messenger or RemoteCallbackList
     * given to BaseLogic differs.
     */
    public GetUserSigLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (AlLiveGetUserSigParams) getCommonParams();
    }

    public GetUserSigLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AlLiveGetUserSigParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AlLiveUserSigBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The result of getLiveUserSig is returned as is.
                return AppDataManager.getInstance(context).getALLiveDataManager().getLiveUserSig(params);
            }
        });
    }
}
