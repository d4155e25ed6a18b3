/*
 * Calls getRtfProgramInfo with an RTFProgramInfoParams: a constructor casts the common params, and
 * invokeLogic gives fireConcurrenceTask a ConcurrenceTask carrying defaultCallBack whose call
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

import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;

/**
 * Runs RTFDataManager.getRtfProgramInfo for the presenter's RTFProgramInfoParams and answers with
 * the RTFLiveInfoResult.
 */
public class RequestRTFProgramInfoLogic extends BaseLogic {

    private RTFProgramInfoParams params;

    public RequestRTFProgramInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of another type fails here with ClassCastException.
        params = (RTFProgramInfoParams) getCommonParams();
    }

    public RequestRTFProgramInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (RTFProgramInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is typed with RTFLiveInfoResult, the same result type as
        // RequestRTFLiveInfoLogic.
        fireConcurrenceTask(new ConcurrenceTask<RTFLiveInfoResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is looked up through the inherited context on each run of call.
                return AppDataManager.getInstance(context).getRTFDataManager().getRtfProgramInfo(params);
            }
        });
    }
}
