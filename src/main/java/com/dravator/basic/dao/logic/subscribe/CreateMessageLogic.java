/*
 * Submits a new message. The CreateMessageParams taken at construction are passed to createMessage
 * on the subscribe data manager by a ConcurrenceTask's call(). invokeLogic submits that task with
 * defaultCallBack via fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;

/**
 * 提交留言接口
 */
public class CreateMessageLogic extends BaseLogic {

    private CreateMessageParams params;

    public CreateMessageLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (CreateMessageParams) getCommonParams();
    }

    /**
     * RemoteCallbackList variant; the same cast follows super(...), and a null result from
     * getCommonParams() stays null.
     */
    public CreateMessageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CreateMessageParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // Typed for CommonResponse, whereas CreateQuestionLogic and AnswerMessageLogic both use
        // InputQuestionResponse.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().createMessage(params);
            }
        });

    }
}
