/*
 * Posts a comment: SendCommentParams are taken from the base class at construction, and
 * invokeLogic wraps sendComment in a ConcurrenceTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;

/**
 * Runs ALLiveDataManager.sendComment for the presenter's SendCommentParams and answers with the
 * CommonResponse.
 */
public class SendCommentLogic extends BaseLogic {

    /**
     * Read by call() when the task runs; a null value is passed to sendComment unchanged.
     */
    private SendCommentParams params;

    public SendCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException if getCommonParams() is not a SendCommentParams.
        params = (SendCommentParams) getCommonParams();
    }

    /**
     * RemoteCallbackList variant; the params are read the same way as in the Messenger
     * constructor.
     */
    public SendCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SendCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result is typed only as CommonResponse in the task's type argument; since
                // call() returns Object, any value from sendComment passes through.
                return AppDataManager.getInstance(context).getALLiveDataManager().sendComment(params);
            }
        });
    }
}
