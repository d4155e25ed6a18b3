/*
 * Requests child comments of a media comment. Either constructor casts the bundle's common params
 * to MQueryChildCommentsParams. invokeLogic hands fireConcurrenceTask a ConcurrenceTask, built
 * with defaultCallBack, whose call passes them to requestMediaCommentList.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;

/**
 * 查询媒体子评论
 */
public class MQueryChildCommentsLogic extends BaseLogic {

    private MQueryChildCommentsParams params;

    public MQueryChildCommentsLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (MQueryChildCommentsParams) super.getCommonParams();
    }

    public MQueryChildCommentsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MQueryChildCommentsParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The type argument MNewsCommentListResponse is also used by MQueryCommentsLogic. call
        // returns Object, so nothing checks it against what requestMediaCommentList gives back.
        fireConcurrenceTask(new ConcurrenceTask<MNewsCommentListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The params object built in the constructor is passed as it is, with no checks
                // added here.
                return AppDataManager.getInstance(context).getSubscribeDataManager().requestMediaCommentList(params);
            }
        });
    }
}
