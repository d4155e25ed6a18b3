/*
 * Calls getBaseList with a BaseListParams: each constructor casts the common params, and
 * invokeLogic passes a ConcurrenceTask built on defaultCallBack to fireConcurrenceTask, whose call
 * does the fetch.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;

/**
 * Runs PracticeDataManager.getBaseList for the presenter's BaseListParams and answers with the
 * BaseListResponse.
 */
public class RequestBaseListLogic extends BaseLogic {

    private BaseListParams params;

    public RequestBaseListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A mismatched params type fails here with ClassCastException; a null is accepted and
        // reaches getBaseList as null.
        params = (BaseListParams) getCommonParams();
    }

    public RequestBaseListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (BaseListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The type argument names BaseListResponse as the result expected back from call.
        fireConcurrenceTask(new ConcurrenceTask<BaseListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getPracticeDataManager().getBaseList(params);
            }
        });
    }
}
