/*
 * Sends a material upload through the material data manager's uploadMaterial2. Either constructor
 * keeps the common params as UploadMaterialParams. invokeLogic submits a ConcurrenceTask, typed to
 * CommonResponse2 and given defaultCallBack, whose call() performs the upload.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;

/**
 * 上传素材
 */
public class UploadMaterialLogic extends BaseLogic {

    private UploadMaterialParams params;

    public UploadMaterialLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (UploadMaterialParams) getCommonParams();
    }
    
    public UploadMaterialLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // A params object of any other class makes this cast throw during construction, before
        // invokeLogic can run.
        params = (UploadMaterialParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse2>(defaultCallBack) {

            @Override
            public Object call() {
        	
        	// Because call() returns Object, a result that is not a CommonResponse2 would not be
        	// caught at compile time.
        	return AppDataManager.getInstance(context).getMaterialDataManager().uploadMaterial2(params);
            }
        });

    }

}
