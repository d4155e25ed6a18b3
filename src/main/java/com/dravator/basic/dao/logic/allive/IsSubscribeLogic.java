/*
 * Checks whether there is a subscription. At construction the logic keeps IsSubscribeParams from
 * the common params. invokeLogic then queues a ConcurrenceTask with defaultCallBack, whose call
 * asks the ALLive data manager's checkSubscribe, passing those params. The result type is
 * IsSubscribeResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;

/**
 * Runs ALLiveDataManager.checkSubscribe for the presenter's IsSubscribeParams and answers with the
 * IsSubscribeResponse.
 */
public class IsSubscribeLogic extends BaseLogic {

    /**
     * Cast from getCommonParams by both constructors; other params types throw ClassCastException.
     */
    private IsSubscribeParams params;

    /**
     * Besides the Messenger or RemoteCallbackList handed up to BaseLogic, the two constructors
     * match.
     */
    public IsSubscribeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (IsSubscribeParams) getCommonParams();
    }

    public IsSubscribeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (IsSubscribeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<IsSubscribeResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever checkSubscribe returns becomes the task's result, unchanged.
                return AppDataManager.getInstance(context).getALLiveDataManager().checkSubscribe(params);
            }
        });
    }
}
