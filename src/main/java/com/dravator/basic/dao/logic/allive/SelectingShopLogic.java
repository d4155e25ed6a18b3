/*
 * Selects a shop for the live session: the constructor takes SelectingShopParams from the base
 * class, and invokeLogic queues a task that calls selectShop and hands its answer to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;

/**
 * Runs ALLiveDataManager.selectShop for the presenter's SelectingShopParams and answers with the
 * SelectShopResponse.
 */
public class SelectingShopLogic extends BaseLogic {

    /**
     * Only the constructors write this field and only call() reads it, so construction must finish
     * before invokeLogic is called.
     */
    private SelectingShopParams params;

    public SelectingShopLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // ClassCastException is thrown here when getCommonParams() returns params of another
        // class; null is stored without error.
        params = (SelectingShopParams) getCommonParams();
    }

    /**
     * Identical setup for a RemoteCallbackList in place of a Messenger.
     */
    public SelectingShopLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SelectingShopParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SelectShopResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // AppDataManager is fetched freshly on each call; call() returns Object, so the
                // SelectShopResponse type argument does not constrain the value passed on.
                return AppDataManager.getInstance(context).getALLiveDataManager().selectShop(params);
            }
        });
    }
}
