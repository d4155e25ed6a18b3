/*
 * Uploads a file through the live data manager: the constructor stores UploadFileParams, and
 * invokeLogic queues a task that calls uploadFile and reports to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;

/**
 * Runs ALLiveDataManager.uploadFile for the presenter's UploadFileParams and answers with the
 * InputFileResponse.
 */
public class UploadFileLogic extends BaseLogic {

    /**
     * The params and response types come from the alrecord packages, yet the call goes to the live
     * data manager.
     */
    private UploadFileParams params;

    public UploadFileLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException when getCommonParams() returns something other than an
        // UploadFileParams.
        params = (UploadFileParams) getCommonParams();
    }

    /**
     * RemoteCallbackList variant; the params are read the same way.
     */
    public UploadFileLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (UploadFileParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<InputFileResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is looked up on each call, and the result passes through as Object,
                // unchecked against InputFileResponse.
                return AppDataManager.getInstance(context).getALLiveDataManager().uploadFile(params);
            }
        });
    }
}
