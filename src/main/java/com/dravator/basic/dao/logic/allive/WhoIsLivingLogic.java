/*
 * Asks who is live: WhoIsLivingParams come from the base class at construction, and invokeLogic
 * runs queryWhoIsLiving in a ConcurrenceTask bound to defaultCallBack.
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
import com.dravator.basic.dao.model.params.allive.WhoIsLivingParams;

/**
 * Runs ALLiveDataManager.queryWhoIsLiving for the presenter's WhoIsLivingParams and answers with
 * the CommonResponse.
 */
public class WhoIsLivingLogic extends BaseLogic {

    /**
     * Set once by a constructor and read inside call(); a null value is passed on unchanged.
     */
    private WhoIsLivingParams params;

    public WhoIsLivingLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast fails with ClassCastException if getCommonParams() is not a WhoIsLivingParams.
        params = (WhoIsLivingParams) getCommonParams();
    }

    /**
     * Same setup for a RemoteCallbackList in place of a Messenger.
     */
    public WhoIsLivingLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (WhoIsLivingParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The answer is typed as CommonResponse in the task's type argument, but call()
                // returns Object, so any value from queryWhoIsLiving passes through.
                return AppDataManager.getInstance(context).getALLiveDataManager().queryWhoIsLiving(params);
            }
        });
    }
}
