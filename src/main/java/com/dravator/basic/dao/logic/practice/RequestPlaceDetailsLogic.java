/*
 * Calls getField with a PracticeDetailsParams: a constructor casts the common params, and
 * invokeLogic passes fireConcurrenceTask a ConcurrenceTask on defaultCallBack whose call returns
 * the FieldBean result.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.response.practice.FieldBean;

/**
 * Runs PracticeDataManager.getField for the presenter's PracticeDetailsParams and answers with the
 * FieldBean.
 */
public class RequestPlaceDetailsLogic extends BaseLogic {

    /**
     * Holds the cast params for the task; no member writes it after construction.
     */
    private PracticeDetailsParams params;

    public RequestPlaceDetailsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A different params type throws ClassCastException here; null passes the cast.
        params = (PracticeDetailsParams) getCommonParams();
    }

    public RequestPlaceDetailsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PracticeDetailsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The anonymous task reads params and context from this instance when call runs.
        fireConcurrenceTask(new ConcurrenceTask<FieldBean>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getPracticeDataManager().getField(params);
            }
        });
    }
}
