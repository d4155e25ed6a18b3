/*
 * Lists practice actions: ListParams from the shot model package are taken at construction, and
 * invokeLogic queues a task that calls getPracticeActions and reports to defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;

/**
 * Runs PracticeDataManager.getPracticeActions for the presenter's ListParams and answers with the
 * PracticeActionResponse.
 */
public class RequestActionPracticeListLogic extends BaseLogic {

    /**
     * Typed as the generic ListParams from the shot package, not as a practice-specific params
     * class.
     */
    private ListParams params;

    public RequestActionPracticeListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException if getCommonParams() is not a ListParams; null
        // passes.
        params = (ListParams) getCommonParams();
    }

    /**
     * Same setup for a RemoteCallbackList caller.
     */
    public RequestActionPracticeListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PracticeActionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so the PracticeActionResponse type argument does not
                // check what getPracticeActions returns.
                return AppDataManager.getInstance(context).getPracticeDataManager().getPracticeActions(params);
            }
        });
    }
}
