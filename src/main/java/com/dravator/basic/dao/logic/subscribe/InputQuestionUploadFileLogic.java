/*
 * Uploads a question file and returns an InputQuestionResponse. The InputQuestionUploadFileParams
 * read at construction go to uploadQuestionFile on the subscribe data manager, and defaultCallBack
 * is passed to the wrapping ConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

public class InputQuestionUploadFileLogic extends BaseLogic {

    /**
     * Runs after BaseLogic's constructor returns, for both constructors. If the params object is
     * not an InputQuestionUploadFileParams, the cast throws ClassCastException and no instance is
     * created.
     */
    private InputQuestionUploadFileParams params = (InputQuestionUploadFileParams) getCommonParams();

    public InputQuestionUploadFileLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public InputQuestionUploadFileLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        // The type argument InputQuestionResponse fixes call()'s return type, so it must match
        // what uploadQuestionFile returns.
        fireConcurrenceTask(new ConcurrenceTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public InputQuestionResponse call() {
                // The upload runs inside the ConcurrenceTask given to fireConcurrenceTask, not
                // inside invokeLogic itself.
                return AppDataManager.getInstance(context).getSubscribeDataManager().uploadQuestionFile(params);
            }
        });
    }
}
