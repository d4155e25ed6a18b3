/*
 * Fetches the detail of a question and answer. Either constructor casts the common params to
 * MediaMessageDetailParams, and invokeLogic fires a ConcurrenceTask, built with defaultCallBack,
 * whose call passes them to getMediaMessageDetail.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;

/**
 * 问答详情
 */
public class MediaMessageDetailLogic extends BaseLogic {

    private MediaMessageDetailParams params;

    /**
     * A bundle with another params type makes this cast throw ClassCastException while the object
     * is built.
     */
    public MediaMessageDetailLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (MediaMessageDetailParams) super.getCommonParams();
    }

    public MediaMessageDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MediaMessageDetailParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The result type is QueryQuestionDetailResponse. call returns Object, so this type
        // argument is not checked against getMediaMessageDetail.
        fireConcurrenceTask(new ConcurrenceTask<QueryQuestionDetailResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The data manager is resolved from context when the task runs.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaMessageDetail(params);
            }
        });
    }
}
