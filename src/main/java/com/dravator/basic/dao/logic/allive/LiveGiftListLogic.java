/*
 * Fetches the gift list. The constructor casts the common params to GetGiftListParams. invokeLogic
 * then gives fireConcurrenceTask one task built on defaultCallBack, and that task's call passes
 * those params to the ALLive data manager's getGiftList. The result type is GiftListResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;

/**
 * Runs ALLiveDataManager.getGiftList for the presenter's GetGiftListParams and answers with the
 * GiftListResponse.
 */
public class LiveGiftListLogic extends BaseLogic {

    /**
     * Filled by both constructors from getCommonParams; any other params type fails the cast with
     * ClassCastException.
     */
    private GetGiftListParams params;

    /**
     * This constructor and the one below share their body and differ only in the Messenger or
     * RemoteCallbackList passed up.
     */
    public LiveGiftListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetGiftListParams) getCommonParams();
    }

    public LiveGiftListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetGiftListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GiftListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever getGiftList returns becomes the task's result as is.
                return AppDataManager.getInstance(context).getALLiveDataManager().getGiftList(params);
            }
        });
    }
}
