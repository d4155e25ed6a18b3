/*
 * Fetches subscribed media: the constructor keeps SubscribeMediaParams, and invokeLogic hands
 * fireConcurrenceTask a task whose call() queries the list and whose result goes to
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

import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;

/**
 * Runs ALLiveDataManager.getSubscribeMediaList for the presenter's SubscribeMediaParams and
 * answers with the SubscribeMediaListResponse.
 */
public class SubscribeMediaLogic extends BaseLogic {

    /**
     * Assigned during construction and read only when the task calls call(); nothing in this class
     * changes it afterwards.
     */
    private SubscribeMediaParams params;

    public SubscribeMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException for any params class other than SubscribeMediaParams;
        // null is stored.
        params = (SubscribeMediaParams) getCommonParams();
    }

    /**
     * Counterpart of the Messenger constructor for a RemoteCallbackList.
     */
    public SubscribeMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SubscribeMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SubscribeMediaListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() is declared to return Object, so the SubscribeMediaListResponse type
                // argument does not check what getSubscribeMediaList returns.
                return AppDataManager.getInstance(context).getALLiveDataManager().getSubscribeMediaList(params);
            }
        });
    }
}
