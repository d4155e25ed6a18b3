/*
 * Submits a new question. Construction casts the common params to CreateQuestionParams.
 * invokeLogic fires a ConcurrenceTask typed for InputQuestionResponse, carrying defaultCallBack,
 * whose call() hands the params to createQuestion on the subscribe data manager.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

/**
 * 提交问政接口
 */
public class CreateQuestionLogic extends BaseLogic {

    /**
     * Null when getCommonParams() returned null; a different params class throws
     * ClassCastException in the constructor.
     */
    private CreateQuestionParams params;

    public CreateQuestionLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (CreateQuestionParams) getCommonParams();
    }

    public CreateQuestionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CreateQuestionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result of createQuestion is returned from call() unchanged.
                return AppDataManager.getInstance(context).getSubscribeDataManager().createQuestion(params);
            }
        });

    }
}
