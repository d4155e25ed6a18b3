/*
 * Sends a gift. The constructors store the NewsLiveSendGiftParams from getCommonParams, and
 * invokeLogic passes fireConcurrenceTask a task whose call forwards them to
 * AppDataManager.sendGift.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;

public class NewsSendGiftLogic extends BaseLogic {

    private NewsLiveSendGiftParams params;


    public NewsSendGiftLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        // The cast runs once, after super. A mismatched params type throws ClassCastException
        // during construction, before invokeLogic can run.
        params = (NewsLiveSendGiftParams)this.getCommonParams();;
    }

    public NewsSendGiftLogic(Context context, RemoteCallbackList callBackList, Bundle request) {
        super(context, callBackList, request);
        params = (NewsLiveSendGiftParams)this.getCommonParams();;
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrenceTask<SendGiftResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // This is handled by AppDataManager itself. The result is typed as Object, so the
                // SendGiftResponse type argument is not checked against it.
                return AppDataManager.getInstance(context).sendGift(params);
            }
        });
    }


}
