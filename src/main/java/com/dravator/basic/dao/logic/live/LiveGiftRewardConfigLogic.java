/*
 * Fetches the gift reward configuration for a live. The constructors keep the LiveIdParam from
 * getCommonParams, and invokeLogic passes fireConcurrenceTask a task whose call asks the news data
 * manager for the configuration.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;

public class LiveGiftRewardConfigLogic extends BaseLogic {
    private LiveIdParam params;


    public LiveGiftRewardConfigLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        // A request carrying any other params type fails this cast with ClassCastException.
        params = (LiveIdParam)this.getCommonParams();;
    }

    public LiveGiftRewardConfigLogic(Context context, RemoteCallbackList callBack, Bundle request) {
        super(context, callBack, request);
        params = (LiveIdParam)this.getCommonParams();;
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrenceTask<LiveGiftRewardConfigResponse>(defaultCallBack) {
            // Because of the typed return, fetchLiveGiftRewardConfig must yield a
            // LiveGiftRewardConfigResponse for this to compile.
            @Override
            public LiveGiftRewardConfigResponse call() {
                return AppDataManager.getInstance(context).getNewsDataManager().fetchLiveGiftRewardConfig(params);
            }
        });
    }

}
