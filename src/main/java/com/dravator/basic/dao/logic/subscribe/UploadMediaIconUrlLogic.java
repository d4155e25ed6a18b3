/*
 * Uploads a media avatar. UploadMissiveParams cast from the common params are passed to
 * uploadMediaIcon in a ConcurrenceTask, which reports an UploadMediaIconUrlResponse to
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

import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;

/**
 * 上传自媒体头像
 */

public class UploadMediaIconUrlLogic extends BaseLogic {
    /**
     * Shares the UploadMissiveParams type with UploadMissiveLogic, so the class that is built, not
     * the params, decides which upload runs.
     */
    private UploadMissiveParams params;

    public UploadMediaIconUrlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (UploadMissiveParams) getCommonParams();
    }

    public UploadMediaIconUrlLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
        params = (UploadMissiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task body makes only the upload call. The generic names UploadMediaIconUrlResponse
        // as the result type.
        fireConcurrenceTask(new ConcurrenceTask<UploadMediaIconUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().uploadMediaIcon(params);
            }
        });
    }
}
