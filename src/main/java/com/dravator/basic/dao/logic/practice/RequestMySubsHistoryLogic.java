/*
 * Calls getMySubsHistory with a MySubsHistoryParams: each constructor casts the common params, and
 * invokeLogic wraps that call in a ConcurrenceTask bound to defaultCallBack and passes it to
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

import com.dravator.basic.dao.model.params.practice.MySubsHistoryParams;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;

/**
 * Runs PracticeDataManager.getMySubsHistory for the presenter's MySubsHistoryParams and answers
 * with the MySubsHistoryResponse.
 */
public class RequestMySubsHistoryLogic extends BaseLogic {

    private MySubsHistoryParams params;

    public RequestMySubsHistoryLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Casting at construction means a wrong params type fails with ClassCastException before
        // any task is fired; null is accepted.
        params = (MySubsHistoryParams) getCommonParams();
    }

    public RequestMySubsHistoryLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MySubsHistoryParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MySubsHistoryResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The data manager is looked up through the inherited context inside call, on each
                // run.
                return AppDataManager.getInstance(context).getPracticeDataManager().getMySubsHistory(params);
            }
        });
    }
}
