/*
 * Fetches the comments of a live stream. Construction casts BaseLogic's common params to
 * GetLiveCommentParams, and invokeLogic() fires a ConcurrenceTask on defaultCallBack whose call()
 * returns getLiveComments(params).
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;

public class GetCommentlLogic extends BaseLogic {
    /**
     * Initialized once after BaseLogic's constructor, so it reflects the Bundle given to either
     * constructor. Null passes the cast and reaches getLiveComments as null.
     */
    private GetLiveCommentParams params = (GetLiveCommentParams) getCommonParams();

    public GetCommentlLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public GetCommentlLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // AppDataManager is obtained from context at call time, through the same
                // getInstance(context) the other logics use.
                return AppDataManager.getInstance(context).getLiveComments(params);
            }
        });
    }

}
