/*
 * Sends a reply to a message. The AnswerMessageParams captured at construction are forwarded by a
 * ConcurrenceTask to answerMessage on the subscribe data manager. invokeLogic submits that task
 * with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

/**
 * 回复留言接口
 */
public class AnswerMessageLogic extends BaseLogic {

    private AnswerMessageParams params;

    public AnswerMessageLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (AnswerMessageParams) getCommonParams();
    }

    /**
     * RemoteCallbackList variant, otherwise identical to the Messenger constructor.
     */
    public AnswerMessageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AnswerMessageParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // The task is typed for InputQuestionResponse, the same result type used by
        // AnswerQuestionLogic and CreateQuestionLogic.
        fireConcurrenceTask(new ConcurrenceTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().answerMessage(params);
            }
        });

    }
}
