/*
 * Gets the comments and replies received on news, calling getMyComments directly on AppDataManager
 * in a concurrence task wired to defaultCallBack. The task is typed CommentListResult.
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
 * 获取新闻收到的评论及回复
 */
public class NewsReceivedCommentLogic extends BaseLogic {

    /**
     * Same MyCommentsParams type as the media comment query; only the AppDataManager method and
     * response class differ.
     */
    private MyCommentsParams params = (MyCommentsParams) getCommonParams();

    public NewsReceivedCommentLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public NewsReceivedCommentLogic(Context context, RemoteCallbackList listenerList,
                             Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommentListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // call() hands back getMyComments' value as a plain Object, not cast to
                // CommentListResult here.
                return AppDataManager.getInstance(context).getMyComments(params);
            }
        });
    }
}
