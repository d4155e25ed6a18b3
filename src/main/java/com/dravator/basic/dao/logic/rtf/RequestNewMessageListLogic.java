/*
 * Loads the new-message list through the RTF data manager's getNewMessageList in a fired
 * concurrence task. NewMessageListParams come from the Bundle, and the result is handed to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;

public class RequestNewMessageListLogic extends BaseLogic {
    /**
     * Uses its own NewMessageListParams type even though the reply type matches
     * RequestMessageListLogic. getCommonParams must return that type or null, or construction
     * throws ClassCastException.
     */
    private NewMessageListParams params = (NewMessageListParams) getCommonParams();

    public RequestNewMessageListLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public RequestNewMessageListLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MessageListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().getNewMessageList(params);
            }
        });
    }
}
