/*
 * Uploads a head image for a caller reached through either a Messenger or a RemoteCallbackList.
 * invokeLogic wraps the user data manager's uploadHeadImg call in a ConcurrenceTask built with
 * defaultCallBack and hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;

public class UploadHeadImgLogic extends BaseLogic {

    /**
     * Initialized after the base constructor has run, which is why getCommonParams can be read
     * here; the cast assumes the Bundle held upload parameters.
     */
    private UploadHeadImgParams params = (UploadHeadImgParams) getCommonParams();

    public UploadHeadImgLogic(Context context, Messenger callBack, Bundle params) {
        super(context, callBack, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UploadHeadImgResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context)
                        .getUserDataManager()
                        .uploadHeadImg(params);
            }
        });
    }

    public UploadHeadImgLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }
}
