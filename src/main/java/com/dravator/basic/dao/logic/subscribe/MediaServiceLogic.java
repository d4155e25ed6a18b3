/*
 * Fetches the media service list. The bundle's common params are cast to the generic CommonParams
 * type and not to a request-specific class. invokeLogic wraps getMediaServiceList in a
 * ConcurrenceTask with defaultCallBack and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;

/**
 * 获取媒体服务
 */
public class MediaServiceLogic extends BaseLogic {

    /**
     * CommonParams from the subscribe model package, set once in the constructor and read inside
     * the task.
     */
    private CommonParams params;

    /**
     * The cast fails with ClassCastException only if the common params are not a CommonParams at
     * all.
     */
    public MediaServiceLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (CommonParams) super.getCommonParams();
    }

    public MediaServiceLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CommonParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep MediaServiceListResponse in step with what getMediaServiceList returns.
        fireConcurrenceTask(new ConcurrenceTask<MediaServiceListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // context is read when call runs, not when the logic object is built.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaServiceList(params);
            }
        });
    }
}
