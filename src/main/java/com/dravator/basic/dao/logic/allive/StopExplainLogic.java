/*
 * Stops an explanation: StartExplainParams are taken at construction, and invokeLogic wraps
 * stopExplain in a ConcurrenceTask reporting to defaultCallBack.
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
import com.dravator.basic.dao.model.params.allive.StartExplainParams;

/**
 * Runs ALLiveDataManager.stopExplain for the presenter's StartExplainParams and answers with the
 * CommonResponse.
 */
public class StopExplainLogic extends BaseLogic {

    /**
     * Typed as StartExplainParams, the same type StartExplainLogic uses, because stopExplain is
     * given that type.
     */
    private StartExplainParams params;

    public StopExplainLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A ClassCastException is thrown here unless getCommonParams() yields a StartExplainParams
        // or null.
        params = (StartExplainParams) getCommonParams();
    }

    /**
     * Same construction for a RemoteCallbackList caller.
     */
    public StopExplainLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (StartExplainParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever stopExplain returns is the task's result as is; the AppDataManager
                // instance is fetched again on each call.
                return AppDataManager.getInstance(context).getALLiveDataManager().stopExplain(params);
            }
        });
    }
}
