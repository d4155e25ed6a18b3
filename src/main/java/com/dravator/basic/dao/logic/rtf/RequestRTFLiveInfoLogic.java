/*
 * Calls getRtfLiveInfo with an RTFLiveInfoParams: a constructor casts the common params, and
 * invokeLogic passes a ConcurrenceTask carrying defaultCallBack to fireConcurrenceTask, whose call
 * makes the request.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;

/**
 * Runs RTFDataManager.getRtfLiveInfo for the presenter's RTFLiveInfoParams and answers with the
 * RTFLiveInfoResult.
 */
public class RequestRTFLiveInfoLogic extends BaseLogic {

    /**
     * Set by both constructors; RequestRTFProgramInfoLogic uses a different params type but the
     * same RTFLiveInfoResult.
     */
    private RTFLiveInfoParams params;

    public RequestRTFLiveInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A mismatched params type throws ClassCastException here, before any task exists.
        params = (RTFLiveInfoParams) getCommonParams();
    }

    public RequestRTFLiveInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (RTFLiveInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RTFLiveInfoResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The result goes back from call unchanged.
                return AppDataManager.getInstance(context).getRTFDataManager().getRtfLiveInfo(params);
            }
        });
    }
}
