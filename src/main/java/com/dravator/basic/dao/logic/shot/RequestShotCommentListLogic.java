/*
 * Loads shot comments through getShotCommentList. The constructor casts the incoming common params
 * to ShotCommentListParams. invokeLogic submits a ConcurrenceTask, carrying defaultCallBack, whose
 * call() forwards those params to the shot data manager.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;

/**
 * 拍客评论列表
 */
public class RequestShotCommentListLogic extends BaseLogic {

    private ShotCommentListParams params;

    /**
     * Messenger-based constructor; getCommonParams() can only be called after super(...), which is
     * why the assignment comes second.
     */
    public RequestShotCommentListLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (ShotCommentListParams) getCommonParams();
    }

    public RequestShotCommentListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ShotCommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommentResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever getShotCommentList returns, including null, is returned unchanged from
                // call().
                return AppDataManager.getInstance(context).getShotDataManager().getShotCommentList(params);
            }
        });

    }
}
