/*
 * Fetches collected media: the same MineCollectionParams type as CollectionListByUserLogic is cast
 * from the common params at construction, and invokeLogic fires a ConcurrenceTask with
 * defaultCallBack whose call forwards it to the user data manager.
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
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;

public class CollectionMediaListByUserLogic extends BaseLogic {

    /**
     * Set in each constructor right after super and not reassigned afterwards.
     */
    private MineCollectionParams params;

    public CollectionMediaListByUserLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (MineCollectionParams) getCommonParams();
    }

    public CollectionMediaListByUserLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MineCollectionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // invokeLogic has no return value; the task, not this method, yields the result.
        fireConcurrenceTask(new ConcurrenceTask<CollectionMediaResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls getCollectionMedia, and the typed result is a
                // CollectionMediaResponse.
                return AppDataManager.getInstance(context).getUserDataManager().getCollectionMedia(params);
            }
        });
    }
}
