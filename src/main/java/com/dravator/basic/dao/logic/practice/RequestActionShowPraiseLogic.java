/*
 * Sends a praise for a PraiseParams object: a constructor casts the common params once, and
 * invokeLogic passes fireConcurrenceTask a ConcurrenceTask carrying defaultCallBack whose call
 * makes the request.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.PraiseParams;

/**
 * Runs PracticeDataManager.praise for the presenter's PraiseParams and answers with the
 * CommonResponse.
 */
public class RequestActionShowPraiseLogic extends BaseLogic {

    private PraiseParams params;

    public RequestActionShowPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A common-params object of another type fails here with ClassCastException at
        // construction; null passes the cast and leaves params null.
        params = (PraiseParams) getCommonParams();
    }

    public RequestActionShowPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params is read when call runs, not when the task is built.
                return AppDataManager.getInstance(context).getPracticeDataManager().praise(params);
            }
        });
    }
}
