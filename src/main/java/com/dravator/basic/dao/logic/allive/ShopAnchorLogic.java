/*
 * Lists shops through getLiveShopList: the constructor stores LiveShopListParams, and invokeLogic
 * runs that call inside a ConcurrenceTask bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;

/**
 * Runs ALLiveDataManager.getLiveShopList for the presenter's LiveShopListParams and answers with
 * the ShopListResponse.
 */
public class ShopAnchorLogic extends BaseLogic {

    /**
     * ShopCustomerLogic uses the same LiveShopListParams type but calls getLiveShops, so one
     * params object fits either request.
     */
    private LiveShopListParams params;

    public ShopAnchorLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of another class makes this cast throw ClassCastException; null is
        // stored without error.
        params = (LiveShopListParams) getCommonParams();
    }

    /**
     * RemoteCallbackList counterpart of the Messenger constructor.
     */
    public ShopAnchorLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (LiveShopListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ShopListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The return value passes through unchecked, since call() returns Object whatever
                // the ShopListResponse type argument says.
                return AppDataManager.getInstance(context).getALLiveDataManager().getLiveShopList(params);
            }
        });
    }
}
