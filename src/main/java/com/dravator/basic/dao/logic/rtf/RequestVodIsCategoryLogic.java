/*
 * Calls getVodClassification with a LiveListParams: a constructor casts the common params, and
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

import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;

/**
 * Runs RTFDataManager.getVodClassification for the presenter's LiveListParams and answers with the
 * VodIsClassificationResult.
 */
public class RequestVodIsCategoryLogic extends BaseLogic {

    /**
     * Same params type as RequestRTFLiveListLogic, though here it goes to getVodClassification.
     */
    private LiveListParams params;

    public RequestVodIsCategoryLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of another type throws ClassCastException here; null is accepted.
        params = (LiveListParams) getCommonParams();
    }

    public RequestVodIsCategoryLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (LiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<VodIsClassificationResult>(defaultCallBack) {
            @Override
            public Object call() {
                // params is read at call time, not when invokeLogic builds the task.
                return AppDataManager.getInstance(context).getRTFDataManager().getVodClassification(params);
            }
        });
    }
}
