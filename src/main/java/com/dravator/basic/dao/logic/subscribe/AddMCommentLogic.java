/*
 * Posts a media comment through the subscribe data manager. Construction keeps the params cast to
 * AddMediaCommentParams. invokeLogic schedules a ConcurrenceTask built with defaultCallBack whose
 * call() runs addMediaComment(params).
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;

/**
 * 评论媒体内容
 */
public class AddMCommentLogic extends BaseLogic {

    private AddMediaCommentParams params;

    /**
     * Messenger variant; getCommonParams() is read only after super(...) has received the context,
     * messenger and bundle.
     */
    public AddMCommentLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (AddMediaCommentParams) getCommonParams();
    }

    public AddMCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddMediaCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Routed to getSubscribeDataManager, not the shot data manager used by the shot
                // package's requests.
                return AppDataManager.getInstance(context).getSubscribeDataManager().addMediaComment(params);
            }
        });

    }
}
