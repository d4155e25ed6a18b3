/*
 * Fetches playback comments in two steps: the constructor captures the typed params once, and
 * invokeLogic hands a task to fireConcurrenceTask whose call() queries the live data manager.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;

/**
 * Runs ALLiveDataManager.getPlayBackComments for the presenter's PlayBackCommentParams and answers
 * with the CommentListResponse.
 */
public class PlayBackCommentLogic extends BaseLogic {

    /**
     * Filled during construction and only read later by call(), so the request uses the params
     * held when the object was built.
     */
    private PlayBackCommentParams params;

    public PlayBackCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Java requires super() first, so the params are read only after the base class has taken
        // the context, messenger and bundle; a wrong params type fails here with
        // ClassCastException.
        params = (PlayBackCommentParams) getCommonParams();
    }

    /**
     * The RemoteCallbackList variant; apart from the argument passed to super it matches the
     * Messenger constructor.
     */
    public PlayBackCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PlayBackCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The return value, even null, is the task's result unchanged; the
                // CommentListResponse type argument is not enforced because call() is declared to
                // return Object.
                return AppDataManager.getInstance(context).getALLiveDataManager().getPlayBackComments(params);
            }
        });
    }
}
