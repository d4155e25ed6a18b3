/*
 * Submits a media input file through AppDataManager in a fired concurrence task. It uses
 * UploadFileParams read from the Bundle given at construction and sends the
 * InputFileResponse-typed reply to defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;

public class MediaUploadFileLogic extends BaseLogic {

    /**
     * Cast once, right after BaseLogic's constructor has stored the Bundle. If getCommonParams
     * returns another non-null type, construction fails with ClassCastException.
     */
    private UploadFileParams params = (UploadFileParams) getCommonParams();

    public MediaUploadFileLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }
    /**
     * Takes a RemoteCallbackList where the other constructor takes one Messenger; params is filled
     * the same way.
     */
    public MediaUploadFileLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }



    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<InputFileResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls submitMediaInputFile and expects InputFileResponse, unlike MediaLoadLogic,
                // which uses the same params. Runs on the fired task, and the result goes to
                // defaultCallBack.
                return AppDataManager.getInstance(context).submitMediaInputFile(params);
            }
        });
    }
}
