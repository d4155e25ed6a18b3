/*
 * Uploads a shot to an activity through the material data manager's uploadShotToActivity2. It
 * takes the same UploadMaterialParams type as the material upload. invokeLogic submits that call
 * inside a ConcurrenceTask typed to CommonResponse2 with defaultCallBack.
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
 * 上传拍客到活动
 */
public class UploadShotToActivityLogic extends BaseLogic {

    private UploadMaterialParams params;

    public UploadShotToActivityLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (UploadMaterialParams) getCommonParams();
    }
    
    /**
     * Differs from the Messenger constructor only in passing a RemoteCallbackList (here named
     * cbList) to BaseLogic.
     */
    public UploadShotToActivityLogic(Context context, RemoteCallbackList cbList, Bundle param) {
        super(context, cbList, param);
        params = (UploadMaterialParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse2>(defaultCallBack) {

            @Override
            public Object call() {
        	
        	// params is read when call() runs; a null from the constructor's cast reaches
        	// uploadShotToActivity2 unchanged.
        	return AppDataManager.getInstance(context).getMaterialDataManager().uploadShotToActivity2(params);
            }
        });

    }

}
