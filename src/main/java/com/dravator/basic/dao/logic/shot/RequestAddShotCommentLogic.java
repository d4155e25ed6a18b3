/*
 * Posts a shot comment. Each constructor passes its context, reply channel and bundle to BaseLogic
 * and keeps getCommonParams() cast to AddShotCommentParams. invokeLogic then wraps the
 * addShotComment call in a ConcurrenceTask built with defaultCallBack and hands it to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;

/**
 * 发表拍客评论
 */
public class RequestAddShotCommentLogic extends BaseLogic {

    private AddShotCommentParams params;

    public RequestAddShotCommentLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        // The cast comes after super(...) because Java requires the superclass call first. A
        // parameter object of another class throws ClassCastException here, while null passes
        // through unchanged.
        params = (AddShotCommentParams) getCommonParams();
    }

    public RequestAddShotCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddShotCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getShotDataManager().addShotComment(params);
            }
        });

    }
}
