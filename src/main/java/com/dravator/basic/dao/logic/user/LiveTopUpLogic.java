/*
 * Starts a live top-up by sending LiveTopUpParams from the common params to the user data
 * manager's liveTopUp. The task is typed PayResponse, the same type MediaContentPayLogic uses for
 * content payment. Both constructors only choose the reply channel.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

public class LiveTopUpLogic extends BaseLogic {

    /**
     * Cast after super(...) returns. It throws ClassCastException if the common params are another
     * class.
     */
    private LiveTopUpParams params = (LiveTopUpParams) getCommonParams();

    /**
     * Messenger and RemoteCallbackList are both Android IPC reply channels, and whichever is given
     * passes unchanged to BaseLogic.
     */
    public LiveTopUpLogic(Context context, Messenger returnMessenger, Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public LiveTopUpLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
        super(context, returnCallback, extralData);
    }

    @Override
    public void invokeLogic() {

        // liveTopUp runs in call(); the pay response goes to defaultCallBack for the caller
        // to continue payment.
        this.fireConcurrenceTask(new ConcurrenceTask<PayResponse>(this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager
                        .getInstance(context)
                        .getUserDataManager()
                        .liveTopUp(params);
            }
        });

    }
}
