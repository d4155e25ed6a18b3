/*
 * Fetches an action's result: the constructor stores ActionParams, and invokeLogic wraps
 * getActionResult in a ConcurrenceTask bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.ActionParams;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;

/**
 * Runs PracticeDataManager.getActionResult for the presenter's ActionParams and answers with the
 * ActionResultResponse.
 */
public class RequestActionDetailsLogic extends BaseLogic {

    /**
     * Assigned in a constructor and read inside call(); a null value reaches getActionResult
     * unchanged.
     */
    private ActionParams params;

    public RequestActionDetailsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException when getCommonParams() returns something other than an
        // ActionParams.
        params = (ActionParams) getCommonParams();
    }

    /**
     * RemoteCallbackList counterpart of the Messenger constructor.
     */
    public RequestActionDetailsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ActionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ActionResultResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The practice data manager is looked up on each call; whatever it returns reaches
                // the task as Object, unchecked against ActionResultResponse.
                return AppDataManager.getInstance(context).getPracticeDataManager().getActionResult(params);
            }
        });
    }
}
