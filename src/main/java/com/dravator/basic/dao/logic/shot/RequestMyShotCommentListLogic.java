/*
 * Requests a comment list through getCommentList on the shot data manager. The params from
 * getCommonParams() are cast to ListParams at construction. invokeLogic defers the request into a
 * ConcurrenceTask typed for CommentResponse, which fireConcurrenceTask receives with
 * defaultCallBack attached.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;

/**
 * 我的拍客评论列表
 */
public class RequestMyShotCommentListLogic extends BaseLogic {

    private ListParams params;

    public RequestMyShotCommentListLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (ListParams) getCommonParams();
    }

    /**
     * Alternative entry for callers that supply a RemoteCallbackList rather than a Messenger;
     * params are obtained the same way.
     */
    public RequestMyShotCommentListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommentResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The data manager is looked up each time call() runs instead of being cached in a
                // field.
                return AppDataManager.getInstance(context).getShotDataManager().getCommentList(params);
            }
        });

    }
}
