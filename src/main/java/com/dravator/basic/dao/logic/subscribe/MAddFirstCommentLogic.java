/*
 * Submits a first comment through the subscribe data manager. Both constructors pass the bundle to
 * BaseLogic and keep its common params as MAddFirstCommentParams. invokeLogic then wraps a call to
 * addFirstComment in a ConcurrenceTask built with defaultCallBack and hands that task to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;

/**
 * 新闻未破冰前，提交评论
 */
public class MAddFirstCommentLogic extends BaseLogic {

    private MAddFirstCommentParams params;

    /**
     * The cast throws ClassCastException if the bundle carried another params type, so a mismatch
     * fails here and not inside the task.
     */
    public MAddFirstCommentLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (MAddFirstCommentParams) super.getCommonParams();
    }

    public MAddFirstCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MAddFirstCommentParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The response type given to ConcurrenceTask should match what addFirstComment returns.
        fireConcurrenceTask(new ConcurrenceTask<AddMCommentResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // call is declared to return Object, so the compiler does not check this result
                // against the task's type argument.
                return AppDataManager.getInstance(context).getSubscribeDataManager().addFirstComment(params);
            }
        });
    }
}
