/*
 * Passes ChannelInfoParams from getCommonParams to the cache manager's getChannelInfo on a
 * concurrence task and delivers the ChannelInfoResponse to defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;

public class RequestChannelInfoLogic extends BaseLogic {

    /**
     * Captured once, right after the base constructor returns. invokeLogic uses this captured
     * reference and does not call getCommonParams again.
     */
    private ChannelInfoParams params = (ChannelInfoParams) getCommonParams();

    public RequestChannelInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChannelInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().getChannelInfo(params);
            }
        });
    }

    public RequestChannelInfoLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }
}
