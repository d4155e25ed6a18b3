/*
 * Queries top-level media comments. The bundle's common params are cast to MQueryCommentsParams
 * when the object is built. invokeLogic wraps queryFirstComments in a ConcurrenceTask with
 * defaultCallBack and fires it. The result type matches the child-comment query in
 * MQueryChildCommentsLogic.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;

/**
 * 查询媒体评论
 */
public class MQueryCommentsLogic extends BaseLogic {

    private MQueryCommentsParams params;

    /**
     * Casting at construction means an unexpected params type fails here with ClassCastException.
     */
    public MQueryCommentsLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (MQueryCommentsParams) super.getCommonParams();
    }

    public MQueryCommentsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MQueryCommentsParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep MNewsCommentListResponse in step with what queryFirstComments returns.
        fireConcurrenceTask(new ConcurrenceTask<MNewsCommentListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The Object return type of call leaves the response type unchecked at compile
                // time.
                return AppDataManager.getInstance(context).getSubscribeDataManager().queryFirstComments(params);
            }
        });
    }
}
