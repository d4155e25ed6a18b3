/*
 * Adds a child comment through addChildComment and returns an AddMCommentResponse. The
 * MAddChildCommentParams come from getCommonParams once BaseLogic is built, and the call runs in a
 * ConcurrenceTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;

public class MAddChildCommentLogic extends BaseLogic {

    /**
     * Cast after the base constructor on both constructor paths. Any other params type raises
     * ClassCastException here.
     */
    private MAddChildCommentParams params = (MAddChildCommentParams) getCommonParams();

    public MAddChildCommentLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public MAddChildCommentLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
    }

    @Override
    public void invokeLogic() {
        // The work happens only when the task's call() runs, not in invokeLogic.
        fireConcurrenceTask(new ConcurrenceTask<AddMCommentResponse>(defaultCallBack) {
            @Override
            public AddMCommentResponse call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().addChildComment(params);
            }
        });
    }
}
