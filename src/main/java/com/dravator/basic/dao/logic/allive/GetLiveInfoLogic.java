/*
 * Keeps FinishLiveParams from the common params and, on invokeLogic, queues a ConcurrenceTask with
 * defaultCallBack. The task's call sends those params to the ALLive data manager's finishLiveRoom.
 * It uses the same params type and response type as FinishLivelLogic, but that logic calls
 * finishLive instead of finishLiveRoom.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;

/**
 * Runs ALLiveDataManager.finishLiveRoom for the presenter's FinishLiveParams and answers with the
 * ALLiveFinishResponse.
 */
public class GetLiveInfoLogic extends BaseLogic {

    /**
     * Cast from getCommonParams in both constructors; params of another type make construction
     * throw ClassCastException.
     */
    private FinishLiveParams params;

    /**
     * The Messenger form and the RemoteCallbackList form below differ only in what reaches the
     * BaseLogic constructor.
     */
    public GetLiveInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (FinishLiveParams) getCommonParams();
    }

    public GetLiveInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (FinishLiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ALLiveFinishResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result of finishLiveRoom is passed back as is.
                return AppDataManager.getInstance(context).getALLiveDataManager().finishLiveRoom(params);
            }
        });
    }
}
