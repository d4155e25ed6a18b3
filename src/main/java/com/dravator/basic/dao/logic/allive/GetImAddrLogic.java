/*
 * Takes GetImAddrParams from the common params when it is built. invokeLogic then queues one
 * ConcurrenceTask on defaultCallBack through fireConcurrenceTask. That task's call fetches the
 * ALLive data manager from AppDataManager and asks it for the IM address with those params.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.GetImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;

/**
 * Runs ALLiveDataManager.getImAddr for the presenter's GetImAddrParams and answers with the
 * ALImAddrResponse.
 */
public class GetImAddrLogic extends BaseLogic {

    /**
     * Assigned only in the constructors; a ClassCastException follows if getCommonParams holds
     * some other params type.
     */
    private GetImAddrParams params;

    /**
     * Apart from the Messenger or RemoteCallbackList passed up to BaseLogic, both constructors do
     * the same work.
     */
    public GetImAddrLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetImAddrParams) getCommonParams();
    }

    public GetImAddrLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetImAddrParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ALImAddrResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Looks the manager up again on every run and returns whatever getImAddr gives
                // back.
                return AppDataManager.getInstance(context).getALLiveDataManager().getImAddr(params);
            }
        });
    }
}
