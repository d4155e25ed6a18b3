/*
 * Calls getMySubsDate on the practice data manager with a MySubsParams: a constructor casts the
 * common params once, and invokeLogic passes a ConcurrenceTask carrying defaultCallBack to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.MySubsParams;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;

/**
 * Runs PracticeDataManager.getMySubsDate for the presenter's MySubsParams and answers with the
 * MySubsDateResponse.
 */
public class RequestMySubsDateLogic extends BaseLogic {

    /**
     * Set only in the constructors and read inside call, so whatever getCommonParams returned at
     * construction is what the request uses.
     */
    private MySubsParams params;

    public RequestMySubsDateLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of another type throws ClassCastException here.
        params = (MySubsParams) getCommonParams();
    }

    public RequestMySubsDateLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MySubsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MySubsDateResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getPracticeDataManager().getMySubsDate(params);
            }
        });
    }
}
