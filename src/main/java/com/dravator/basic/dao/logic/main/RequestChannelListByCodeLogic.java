/*
 * Fetches a channel list with the cache manager's getChannelListWithCache. It passes
 * ChannelListParams from getCommonParams and false as the second argument, and the
 * ChannelListResult goes to defaultCallBack.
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

public class RequestChannelListByCodeLogic extends BaseLogic {
    
    private ChannelListParams params = (ChannelListParams) getCommonParams();


    public RequestChannelListByCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }
    
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChannelListResult>(defaultCallBack) {
            @Override
            public Object call() {
               // RequestChannelListLogic sends the same params type to getChannelList instead. The
               // two classes differ only in which cache-manager method they call and in this false
               // argument.
               return AppDataManager.getInstance(context).getCacheManager().getChannelListWithCache(params,false);
            }
        });
    }

    public RequestChannelListByCodeLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
