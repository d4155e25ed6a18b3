/*
 * Uploads a video through the material data manager. Each constructor casts the common params to
 * UploadVideoParams. invokeLogic hands fireConcurrenceTask a ConcurrenceTask, carrying
 * defaultCallBack, whose call() returns the result of uploadVideo.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;

/**
 * 上传视频
 */
public class UploadVideoLogic extends BaseLogic {

    private UploadVideoParams params;

    public UploadVideoLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (UploadVideoParams) getCommonParams();
    }
    
    public UploadVideoLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // Only the callback holder given to BaseLogic differs from the Messenger constructor;
        // params ends up the same.
        params = (UploadVideoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UploadVideoResponse>(defaultCallBack) {

            @Override
            public Object call() {
        	
        	// call() returns Object, so the UploadVideoResponse type argument is not checked
        	// against this value.
        	return AppDataManager.getInstance(context).getMaterialDataManager().uploadVideo(params);
            }
        });

    }

}
