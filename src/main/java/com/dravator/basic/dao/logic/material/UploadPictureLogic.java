/*
 * Uploads a picture by way of the material data manager. The constructors cast the common params
 * to UploadPictureParams, and invokeLogic queues a ConcurrenceTask with defaultCallBack whose
 * call() returns the result of uploadPicture.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;

/**
 * 上传图片
 */
public class UploadPictureLogic extends BaseLogic {

    private UploadPictureParams params;

    public UploadPictureLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (UploadPictureParams) getCommonParams();
    }
    
    public UploadPictureLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // Cast after super, since Java requires the superclass constructor to run first; a null
        // result is stored unchanged.
        params = (UploadPictureParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UploadPictureResponse>(defaultCallBack) {

            @Override
            public Object call() {
        	
        	// The UploadPictureResponse type argument is not enforced on this return, because
        	// call() is declared to return Object.
        	return AppDataManager.getInstance(context).getMaterialDataManager().uploadPicture(params);
            }
        });

    }

}
