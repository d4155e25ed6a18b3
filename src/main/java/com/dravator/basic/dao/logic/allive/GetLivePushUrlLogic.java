/*
 * Takes LiveDetailParams from the common params at construction. On invokeLogic it queues a
 * ConcurrenceTask with defaultCallBack, whose call asks the ALLive data manager's
 * getLiveDetailInfo for the result, typed CreateLiveResponse. LiveDetailLogic uses the same params
 * type but calls getLiveDetail instead.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;

/**
 * Runs ALLiveDataManager.getLiveDetailInfo for the presenter's LiveDetailParams and answers with
 * the CreateLiveResponse.
 */
public class GetLivePushUrlLogic extends BaseLogic {

    /**
     * Read in both constructors by casting getCommonParams; any other params type throws
     * ClassCastException.
     */
    private LiveDetailParams params;

    /**
     * Messenger here and RemoteCallbackList below are the only thing separating the two
     * constructors.
     */
    public GetLivePushUrlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (LiveDetailParams) getCommonParams();
    }

    public GetLivePushUrlLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (LiveDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CreateLiveResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is fetched per run, and the result of getLiveDetailInfo is returned
                // unchanged.
                return AppDataManager.getInstance(context).getALLiveDataManager().getLiveDetailInfo(params);
            }
        });
    }
}
