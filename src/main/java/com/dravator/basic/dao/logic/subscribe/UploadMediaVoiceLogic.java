/*
 * Uploads a voice file. InputQuestionUploadFileParams from the common params go to
 * uploadInputQuestionFile inside a ConcurrenceTask, which reports an InputQuestionResponse to
 * defaultCallBack.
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

/**
 * 上传语音
 */

public class UploadMediaVoiceLogic extends BaseLogic {
    /**
     * The bundle's common params must be InputQuestionUploadFileParams, or the constructor cast
     * throws ClassCastException.
     */
    private InputQuestionUploadFileParams params;

    public UploadMediaVoiceLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (InputQuestionUploadFileParams) getCommonParams();
    }

    /**
     * This variant gives BaseLogic a RemoteCallbackList instead of a Messenger; params are
     * extracted the same way.
     */
    public UploadMediaVoiceLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
        params = (InputQuestionUploadFileParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().uploadInputQuestionFile(params);
            }
        });
    }
}
