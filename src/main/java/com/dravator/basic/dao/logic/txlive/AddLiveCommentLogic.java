/*
 * Posts a comment to a live stream. The AddLiveCommentParams cast from BaseLogic's common params
 * at construction go to AppDataManager.addTxLiveComment inside a ConcurrenceTask fired with
 * defaultCallBack, and that call's return value is the task's result.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;

public class AddLiveCommentLogic extends BaseLogic {
    /**
     * Set after super(...) returns, and a mismatched type throws ClassCastException while
     * constructing.
     */
    private AddLiveCommentParams params = (AddLiveCommentParams) getCommonParams();

    public AddLiveCommentLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public AddLiveCommentLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the topic logics, this goes to AppDataManager directly, not through
                // getTopicDataManager().
                return AppDataManager.getInstance(context).addTxLiveComment(params);
            }
        });
    }

}
