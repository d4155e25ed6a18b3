/*
 * Asks for the recharge presets. The RechargePresetParams are read from the common params at
 * construction. invokeLogic then queues one ConcurrenceTask with defaultCallBack through
 * fireConcurrenceTask. The task's call obtains the ALLive data manager through AppDataManager and
 * passes those params to getRechargePreset.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;

/**
 * Runs ALLiveDataManager.getRechargePreset for the presenter's RechargePresetParams and answers
 * with the RechargePresetResponse.
 */
public class GetRechargePresetLogic extends BaseLogic {

    /**
     * Set once by each constructor; if getCommonParams holds another type, the cast throws
     * ClassCastException.
     */
    private RechargePresetParams params;

    /**
     * Only the reply channel differs between the two constructors: a Messenger here and a
     * RemoteCallbackList below.
     */
    public GetRechargePresetLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (RechargePresetParams) getCommonParams();
    }

    public GetRechargePresetLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (RechargePresetParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RechargePresetResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever getRechargePreset returns becomes the task's result, with no change.
                return AppDataManager.getInstance(context).getALLiveDataManager().getRechargePreset(params);
            }
        });
    }
}
