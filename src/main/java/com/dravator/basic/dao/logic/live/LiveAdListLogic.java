/*
 * Fetches a list of live ads. The constructors keep the LiveAdListParams from getCommonParams, and
 * invokeLogic passes fireConcurrenceTask a task whose call gets the list from the news data
 * manager.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADListResponse;

public class LiveAdListLogic extends BaseLogic {
    private LiveAdListParams params;


    public LiveAdListLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        // The cast comes after super. A request carrying another params type throws
        // ClassCastException.
        params = (LiveAdListParams)this.getCommonParams();;
    }

    public LiveAdListLogic(Context context, RemoteCallbackList callBackList, Bundle request) {
        super(context, callBackList, request);
        params = (LiveAdListParams)this.getCommonParams();;
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrenceTask<ADListResponse>(defaultCallBack) {
            // call returns ADListResponse directly, so the compiler checks the result of
            // fetchAdList against it.
            @Override
            public ADListResponse call() {
                return AppDataManager.getInstance(context).getNewsDataManager().fetchAdList(params);
            }
        });
    }

}
