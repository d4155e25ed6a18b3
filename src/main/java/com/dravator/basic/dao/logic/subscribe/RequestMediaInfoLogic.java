/*
 * Wraps one getMediaInfo request as a BaseLogic. A constructor pulls the typed parameters out of
 * the common params. invokeLogic then hands a ConcurrenceTask to fireConcurrenceTask; its call()
 * queries the subscribe data manager and passes the result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaInfoParams;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;

/**
 * 获取自媒体信息
 */

public class RequestMediaInfoLogic extends BaseLogic {

    private MediaInfoParams params;

    public RequestMediaInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast runs only after super(...) returns. An object that is not MediaInfoParams
        // throws ClassCastException here, while null passes the cast and reaches getMediaInfo as
        // null.
        params = (MediaInfoParams) getCommonParams();
    }

    public RequestMediaInfoLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
        params = (MediaInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaInfoResult>(
                this.defaultCallBack) {

            @Override
            public Object call() {
                // The field is read when call() runs, not when the task is built, so call() always
                // sees the latest params value.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaInfo(params);
            }

        });
    }
}
