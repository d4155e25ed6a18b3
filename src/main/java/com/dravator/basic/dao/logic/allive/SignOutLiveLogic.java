/*
 * Signs out of the live session: SignOutParams come from the base class at construction, and
 * invokeLogic runs signOut inside a ConcurrenceTask bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.SignOutParams;

/**
 * Runs ALLiveDataManager.signOut for the presenter's SignOutParams and answers with the
 * CommonResponse.
 */
public class SignOutLiveLogic extends BaseLogic {

    /**
     * Only the constructors assign this field; call() reads it and passes a null value on
     * unchanged.
     */
    private SignOutParams params;

    public SignOutLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException if getCommonParams() is not a SignOutParams.
        params = (SignOutParams) getCommonParams();
    }

    /**
     * Accepts a RemoteCallbackList in place of a Messenger; the params are read the same way.
     */
    public SignOutLiveLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SignOutParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is looked up each time; the returned object reaches the task typed
                // only as Object, despite the CommonResponse type argument.
                return AppDataManager.getInstance(context).getALLiveDataManager().signOut(params);
            }
        });
    }
}
