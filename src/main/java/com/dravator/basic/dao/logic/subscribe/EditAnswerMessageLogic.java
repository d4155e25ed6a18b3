/*
 * Edits an answer message. invokeLogic gives fireConcurrenceTask a task built with
 * defaultCallBack, and that task's call() fetches the subscribe data manager for context and
 * passes it the params read when the object was built.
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
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;

/**
 * Edits an answer message. The only step is one data-manager call inside a ConcurrenceTask.
 */
public class EditAnswerMessageLogic extends BaseLogic {

    /**
     * Read only after BaseLogic's constructor has run, under either constructor. The cast requires
     * getCommonParams to return an EditAnswerMessageParams or null, or construction fails with
     * ClassCastException.
     */
    private EditAnswerMessageParams params = (EditAnswerMessageParams) getCommonParams();

    public EditAnswerMessageLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public EditAnswerMessageLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().editAnswerMessage(params);
            }
        });
    }
}
