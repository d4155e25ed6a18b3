/*
 * Fetches the list of live streams. The GetLiveListParams field is cast from BaseLogic's common
 * params while the object is built, and invokeLogic() then fires a ConcurrenceTask tied to
 * defaultCallBack whose call() returns getTxLiveList(params).
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;

public class GetLiveListLogic extends BaseLogic {
    /**
     * Read once after super(...), and a null common param passes the cast and goes on to
     * getTxLiveList.
     */
    private GetLiveListParams params = (GetLiveListParams) getCommonParams();

    public GetLiveListLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public GetLiveListLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<TxLiveListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The request goes through AppDataManager directly, with no sub-manager in
                // between.
                return AppDataManager.getInstance(context).getTxLiveList(params);
            }
        });
    }

}
