/*
 * Requests the integral days task data. Each of the three constructors only hands its reply route
 * and request to BaseLogic. Then invokeLogic passes fireConcurrenceTask a task whose call reads
 * the days task from the cache manager.
 */
package com.dravator.basic.dao.logic.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ResultCallback;

import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;

/**
 * This request takes no params, so no constructor reads getCommonParams. Unlike its siblings, it
 * also accepts an in-process ResultCallback.
 */
public class RequestIntegralDaysTaskLogic extends BaseLogic {

    public RequestIntegralDaysTaskLogic(Context context, ResultCallback callBack, Bundle request) {
        // The in-process callback goes to BaseLogic just as the Messenger and RemoteCallbackList
        // do, and no field is set here.
        super(context, callBack, request);
    }

    public RequestIntegralDaysTaskLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
    }

    public RequestIntegralDaysTaskLogic(Context context, RemoteCallbackList callBackList, Bundle request) {
        super(context, callBackList, request);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrenceTask<IntegralDaysTaskResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // No arguments are passed, so nothing from the request bundle shapes this lookup.
                return AppDataManager.getInstance(context).getCacheManager().getIntegralDaysTask();
            }
        });
    }

}
