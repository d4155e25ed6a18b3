/*
 * Edits an answer question by calling editAnswerQuestion on the subscribe data manager inside a
 * ConcurrenceTask. The two constructors differ only in the notification object they pass to
 * BaseLogic: a Messenger or a RemoteCallbackList.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;

public class EditAnswerQuestionLogic extends BaseLogic {

    /**
     * Initialised after super(...) completes, so getCommonParams runs on an already built base
     * class. A params object of the wrong type throws ClassCastException here.
     */
    private EditAnswerQuestionParams params = (EditAnswerQuestionParams) getCommonParams();

    public EditAnswerQuestionLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public EditAnswerQuestionLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().editAnswerQuestion(params);
            }
        });
    }
}
