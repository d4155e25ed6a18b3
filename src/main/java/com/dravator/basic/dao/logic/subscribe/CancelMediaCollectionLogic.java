/*
 * Cancels a media collection. The CancelMediaCollectionParams captured at construction are sent to
 * cancelMediaCollection. invokeLogic wraps that call in a ConcurrenceTask typed for
 * CommonResponse, with defaultCallBack, and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;

/**
 * 取消收藏媒体
 */
public class CancelMediaCollectionLogic extends BaseLogic {

    private CancelMediaCollectionParams params;

    public CancelMediaCollectionLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (CancelMediaCollectionParams) getCommonParams();
    }

    /**
     * RemoteCallbackList variant; a params object of another class fails the cast here with
     * ClassCastException.
     */
    public CancelMediaCollectionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CancelMediaCollectionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Although this class sits in the subscribe package, it calls getUserDataManager
                // rather than getSubscribeDataManager, matching its params class from the user
                // params package.
                return AppDataManager.getInstance(context).getUserDataManager().cancelMediaCollection(params);
            }
        });

    }
}
