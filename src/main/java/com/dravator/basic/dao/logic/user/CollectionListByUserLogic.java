/*
 * Fetches the collection list: MineCollectionParams are cast from the common params at
 * construction and passed to getCollection on the user data manager inside a ConcurrenceTask with
 * defaultCallBack, expecting a CollectionResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionResponse;

public class CollectionListByUserLogic extends BaseLogic {

    /**
     * CollectionMediaListByUserLogic shares MineCollectionParams and sends the same type to
     * getCollectionMedia instead.
     */
    private MineCollectionParams params;

    public CollectionListByUserLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (MineCollectionParams) getCommonParams();
    }

    public CollectionListByUserLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MineCollectionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CollectionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // AppDataManager.getInstance is called with the logic's context each time call
                // runs, rather than being held in a field.
                return AppDataManager.getInstance(context).getUserDataManager().getCollection(params);
            }
        });
    }
}
