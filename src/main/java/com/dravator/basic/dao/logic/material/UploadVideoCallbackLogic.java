/*
 * Reports a video upload callback through the material data manager's uploadVideoCallback2. The
 * constructors keep the common params as UploadVideoCallbackParams. invokeLogic packages the call
 * into a ConcurrenceTask typed to UploadVideoCallbackResponse with defaultCallBack.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;

/**
 * 上传视频回调
 */
public class UploadVideoCallbackLogic extends BaseLogic {

    private UploadVideoCallbackParams params;

    public UploadVideoCallbackLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (UploadVideoCallbackParams) getCommonParams();
    }
    
    public UploadVideoCallbackLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // Throws ClassCastException at construction if the common params are not
        // UploadVideoCallbackParams; a null is stored and later passed on as is.
        params = (UploadVideoCallbackParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UploadVideoCallbackResponse>(defaultCallBack) {

            @Override
            public Object call() {
        	
        	// The declared return type Object means the compiler does not tie this value to
        	// UploadVideoCallbackResponse.
        	return AppDataManager.getInstance(context).getMaterialDataManager().uploadVideoCallback2(params);
            }
        });

    }

}
