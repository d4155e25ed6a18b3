/*
 * Fetches the online fans. OnlineFansParams are kept from the common params at construction. When
 * invokeLogic runs, fireConcurrenceTask gets a task tied to defaultCallBack, whose call passes
 * those params to the ALLive data manager's getOnlineFans. The answer is typed OnlineFansResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.OnlineFansParams;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;

/**
 * Runs ALLiveDataManager.getOnlineFans for the presenter's OnlineFansParams and answers with the
 * OnlineFansResponse.
 */
public class OnlineFansLogic extends BaseLogic {

    /**
     * Cast from getCommonParams in each constructor; if that holds another params type,
     * ClassCastException is thrown.
     */
    private OnlineFansParams params;

    /**
     * The constructors differ only in handing BaseLogic a Messenger or a RemoteCallbackList.
     */
    public OnlineFansLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (OnlineFansParams) getCommonParams();
    }

    public OnlineFansLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (OnlineFansParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<OnlineFansResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result of getOnlineFans is handed back unchanged.
                return AppDataManager.getInstance(context).getALLiveDataManager().getOnlineFans(params);
            }
        });
    }
}
