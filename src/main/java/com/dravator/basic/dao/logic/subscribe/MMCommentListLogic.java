/*
 * Fetches the current user's media comment list. The params come from the bundle as
 * CommentListParams, a type from the news package and not the subscribe one. invokeLogic wraps
 * getMyMediaComments in a ConcurrenceTask with defaultCallBack and passes it to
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

import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;

/**
 * 获取个人媒体评论列表
 */
public class MMCommentListLogic extends BaseLogic {

    /**
     * Set once in whichever constructor runs, then read by the anonymous task.
     */
    private CommentListParams params;

    public MMCommentListLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (CommentListParams) super.getCommonParams();
    }

    public MMCommentListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CommentListParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep MyMediaComment in step with what getMyMediaComments returns.
        fireConcurrenceTask(new ConcurrenceTask<MyMediaComment>(defaultCallBack) {

            @Override
            public Object call() {
                // context is read when call runs, so the manager is resolved at that point.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getMyMediaComments(params);
            }
        });
    }
}
