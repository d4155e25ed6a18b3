/*
 * Sends a regular gift: the constructor keeps LiveSendGiftParams, and invokeLogic queues a task
 * whose call() sends the gift and whose outcome goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;

/**
 * Runs ALLiveDataManager.sendGift for the presenter's LiveSendGiftParams and answers with the
 * SendGiftResponse.
 */
public class SendGiftLogic extends BaseLogic {

    /**
     * Unlike the PK variant, this holds LiveSendGiftParams, though both produce a
     * SendGiftResponse.
     */
    private LiveSendGiftParams params;

    public SendGiftLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Fails with ClassCastException when getCommonParams() returns another params type; null
        // is stored and later passed to sendGift.
        params = (LiveSendGiftParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor except for the RemoteCallbackList given to super.
     */
    public SendGiftLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (LiveSendGiftParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SendGiftResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is looked up on each call; the returned value reaches the task
                // unchecked, since call() is declared to return Object.
                return AppDataManager.getInstance(context).getALLiveDataManager().sendGift(params);
            }
        });
    }
}
