/*
 * Cancels a like on a media comment. The common params from the bundle are cast to
 * MCommentPraiseParams in either constructor. invokeLogic fires a ConcurrenceTask, with
 * defaultCallBack, whose call hands them to cancelCommentPraise.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;

/**
 * 删除媒体评论点赞
 */
public class MDelCommentPraiseLogic extends BaseLogic {

    private MCommentPraiseParams params;

    /**
     * A bundle whose common params are not MCommentPraiseParams makes this cast throw
     * ClassCastException while the object is being built.
     */
    public MDelCommentPraiseLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (MCommentPraiseParams) super.getCommonParams();
    }

    public MDelCommentPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MCommentPraiseParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep CommentPraiseBean in step with the return type of cancelCommentPraise.
        fireConcurrenceTask(new ConcurrenceTask<CommentPraiseBean>(defaultCallBack) {

            @Override
            public Object call() {
                // The Object return type of call means a wrong result type is not caught when
                // compiling.
                return AppDataManager.getInstance(context).getSubscribeDataManager().cancelCommentPraise(params);
            }
        });
    }
}
