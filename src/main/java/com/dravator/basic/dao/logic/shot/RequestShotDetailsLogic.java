/*
 * Retrieves shot details. Params cast to ShotDetailsParams are kept from construction. invokeLogic
 * fires a ConcurrenceTask typed for ShotBean that calls getShotDetails with them, using
 * defaultCallBack as the task's callback.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.ShotBean;

/**
 * 拍客详情
 */
public class RequestShotDetailsLogic extends BaseLogic {

    private ShotDetailsParams params;

    public RequestShotDetailsLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (ShotDetailsParams) getCommonParams();
    }

    /**
     * For RemoteCallbackList callers; a bundle whose params are not a ShotDetailsParams fails this
     * cast with ClassCastException.
     */
    public RequestShotDetailsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ShotDetailsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // The anonymous task reads context and params from this instance at the moment call()
        // runs, not when the task is created.
        fireConcurrenceTask(new ConcurrenceTask<ShotBean>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getShotDataManager().getShotDetails(params);
            }
        });

    }
}
