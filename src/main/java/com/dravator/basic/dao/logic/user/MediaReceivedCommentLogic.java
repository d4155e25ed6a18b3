/*
 * Fetches the comments and replies a media account has received, running the query in a
 * concurrence task wired to defaultCallBack. The query is made on AppDataManager itself, not on
 * one of its sub-managers, and the result is typed MediaCommentListResponse.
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
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;

/**
 * 获取号收到的评论及回复
 */
public class MediaReceivedCommentLogic extends BaseLogic {

    /**
     * MyCommentsParams is also the input of the news comment query; only the AppDataManager method
     * and response type differ between the two.
     */
    private MyCommentsParams params = (MyCommentsParams) getCommonParams();

    public MediaReceivedCommentLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public MediaReceivedCommentLogic(Context context, RemoteCallbackList listenerList,
                             Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaCommentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns getMediaComments' value as-is; invokeLogic itself returns before this
                // runs as part of the fired task.
                return AppDataManager.getInstance(context).getMediaComments(params);
            }
        });
    }
}
