package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;

public class MediaLoadLogic extends BaseLogic {

    /**
     * Shares UploadFileParams with MediaUploadFileLogic, and it is read after super() returns. A
     * mismatched params type throws ClassCastException during construction.
     */
    private UploadFileParams params = (UploadFileParams) getCommonParams();

    public MediaLoadLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }
    public MediaLoadLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }



    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaUploadResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls mediaUpload, not submitMediaInputFile, though the params type is the same. The
                // result is handed back as MediaUploadResponse, so swapping the call also changes
                // the reply type.
                return AppDataManager.getInstance(context).mediaUpload(params);
            }
        });
    }
}
