/*
 * Sends a comment praise through praiseComment and returns a CommentPraiseBean. The
 * MCommentPraiseParams read at construction are passed inside a ConcurrenceTask that invokeLogic
 * hands to fireConcurrenceTask.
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

public class MAddCommentPraiseLogic extends BaseLogic {

    /**
     * Initialised once BaseLogic's constructor has returned. The cast throws ClassCastException
     * when getCommonParams holds a params object of another class.
     */
    private MCommentPraiseParams params = (MCommentPraiseParams) getCommonParams();

    public MAddCommentPraiseLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public MAddCommentPraiseLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
    }

    @Override
    public void invokeLogic() {
        // call() fetches the data manager for context and reads params at the time it runs.
        fireConcurrenceTask(new ConcurrenceTask<CommentPraiseBean>(defaultCallBack) {
            @Override
            public CommentPraiseBean call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().praiseComment(params);
            }
        });
    }
}
