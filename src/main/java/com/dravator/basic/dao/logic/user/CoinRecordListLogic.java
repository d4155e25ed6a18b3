/*
 * Fetches the coin record list by casting the common params to MyAccountListParams in either
 * constructor and, in invokeLogic, passing them to getCoinRecordList on the user data manager
 * within a ConcurrenceTask holding defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;

public class CoinRecordListLogic extends BaseLogic {
    private MyAccountListParams params;

    public CoinRecordListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (MyAccountListParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor except that BaseLogic gets the RemoteCallbackList; params
     * is read identically.
     */
    public CoinRecordListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MyAccountListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // CoinRecordListResponse is the declared result type, but call's Object return means the
        // compiler does not check it.
        fireConcurrenceTask(new ConcurrenceTask<CoinRecordListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().getCoinRecordList(params);
            }
        });
    }
}
