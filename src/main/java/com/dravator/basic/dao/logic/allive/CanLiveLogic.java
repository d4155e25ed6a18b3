/*
 * Checks with the AL live data manager, through checkCanLive, whether going live is allowed: the
 * ALCanLiveParams cast from the common params is passed inside a ConcurrenceTask bound to
 * defaultCallBack.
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
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;

public class CanLiveLogic extends BaseLogic {
    private ALCanLiveParams params = (ALCanLiveParams) getCommonParams();

    public CanLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(CanLiveLogic.this.context).getALLiveDataManager().checkCanLive(CanLiveLogic.this.params);
            }
        });
    }

    /**
     * Alternative to the Messenger constructor; params is set the same way whichever constructor
     * runs.
     */
    public CanLiveLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
