/*
 * Answers a question. Construction casts the common params to AnswerQuestionParams. invokeLogic
 * fires a ConcurrenceTask typed for InputQuestionResponse, given defaultCallBack, whose call()
 * passes the params to answerQuestion on the subscribe data manager.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

/**
 * 回复问政接口
 */
public class AnswerQuestionLogic extends BaseLogic {

    /**
     * Assigned in whichever constructor runs; null stays null through the cast and reaches
     * answerQuestion as is.
     */
    private AnswerQuestionParams params;

    public AnswerQuestionLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (AnswerQuestionParams) getCommonParams();
    }

    public AnswerQuestionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AnswerQuestionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns the data manager's result unchanged.
                return AppDataManager.getInstance(context).getSubscribeDataManager().answerQuestion(params);
            }
        });

    }
}
