/*
 * Two steps make up one PK gift request: a constructor reads the typed params from the base class,
 * then invokeLogic queues a task that sends them and passes the result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;

/**
 * Runs ALLiveDataManager.sendPkGift for the presenter's PKLiveSendGiftParams and answers with the
 * SendGiftResponse.
 */
public class PKLiveSendGiftLogic extends BaseLogic {

    /**
     * Assigned once by whichever constructor runs, and read only inside call(); a null value is
     * handed to sendPkGift as is.
     */
    private PKLiveSendGiftParams params;

    public PKLiveSendGiftLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException if getCommonParams() returns anything other than a
        // PKLiveSendGiftParams, while null passes through.
        params = (PKLiveSendGiftParams) getCommonParams();
    }

    /**
     * Builds the same object for a RemoteCallbackList instead of a Messenger; the params are read
     * the same way.
     */
    public PKLiveSendGiftLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PKLiveSendGiftParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SendGiftResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // AppDataManager is looked up on every call rather than cached; call() returns
                // Object, so the SendGiftResponse type argument does not check the value.
                return AppDataManager.getInstance(context).getALLiveDataManager().sendPkGift(params);
            }
        });
    }
}
