/*
 * Builds a shop list through getShopListFromJson: the constructor takes ShopJsonParams, and
 * invokeLogic queues a task that calls it and reports to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;

/**
 * Runs ALLiveDataManager.getShopListFromJson for the presenter's ShopJsonParams and answers with
 * the ShopListResponse.
 */
public class ShopListLogic extends BaseLogic {

    /**
     * Written once by a constructor and read when call() runs; the params are not validated here.
     */
    private ShopJsonParams params;

    public ShopListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A ClassCastException results if getCommonParams() returns something other than a
        // ShopJsonParams.
        params = (ShopJsonParams) getCommonParams();
    }

    /**
     * The RemoteCallbackList version of the constructor, with the same cast.
     */
    public ShopListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ShopJsonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ShopListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Produces the same ShopListResponse type as the two shop logics above; call()
                // returns Object, so that type is not checked.
                return AppDataManager.getInstance(context).getALLiveDataManager().getShopListFromJson(params);
            }
        });
    }
}
