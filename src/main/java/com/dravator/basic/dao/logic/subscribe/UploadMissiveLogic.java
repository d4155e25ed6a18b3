/*
 * Uploads an official letter. UploadMissiveParams cast at construction are sent to uploadMissive
 * from a ConcurrenceTask, whose GetMissiveUrlResponse goes to defaultCallBack.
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
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

/**
 * 上传公函
 */

public class UploadMissiveLogic extends BaseLogic {
    private UploadMissiveParams params;

    public UploadMissiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast follows super(...), so params is null until the superclass constructor has
        // finished.
        params = (UploadMissiveParams) getCommonParams();
    }

    public UploadMissiveLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
        params = (UploadMissiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // GetMissiveUrlResponse names what this upload returns. UploadMediaIconUrlLogic sends the
        // same params type to uploadMediaIcon instead.
        fireConcurrenceTask(new ConcurrenceTask<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().uploadMissive(params);
            }
        });
    }
}
