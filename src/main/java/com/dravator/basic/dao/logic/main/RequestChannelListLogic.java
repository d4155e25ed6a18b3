/*
 * Passes ChannelListParams, taken from getCommonParams at construction, to the cache manager's
 * getChannelList on a concurrence task and returns the ChannelListResult through defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;

public class RequestChannelListLogic extends BaseLogic {
    
    /**
     * The cast requires the base's common params to be a ChannelListParams; any other type throws
     * ClassCastException during construction, while null passes through to getChannelList.
     */
    private ChannelListParams params = (ChannelListParams) getCommonParams();


    public RequestChannelListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }
    
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChannelListResult>(defaultCallBack) {
            @Override
            public Object call() {
               return AppDataManager.getInstance(context).getCacheManager().getChannelList(params);
            }
        });
    }

    public RequestChannelListLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
