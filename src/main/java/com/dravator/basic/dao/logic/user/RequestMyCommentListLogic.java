/*
 * Loads the user's own comments: MyCommentsParams are read at construction, and invokeLogic fires
 * a task calling getComments on the user data manager.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

/**
 * 我的评论
 */
public class RequestMyCommentListLogic extends BaseLogic {

    /**
     * Must be MyCommentsParams, or the constructor's cast throws ClassCastException.
     */
    private MyCommentsParams params;

    public RequestMyCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (MyCommentsParams) getCommonParams();
    }

    public RequestMyCommentListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MyCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed CommentListResult, a class from the news response package rather than the user
        // one.
        fireConcurrenceTask(new ConcurrenceTask<CommentListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // getComments takes the params exactly as the sender built them; nothing is
                // checked in this class.
                return AppDataManager.getInstance(context).getUserDataManager().getComments(params);
            }
        });
    }
}
