/*
 * Loads a message list from the RTF data manager's getMessageList inside a fired concurrence task.
 * It uses MessageListParams cast from the construction Bundle and passes the result to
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

import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;

public class RequestMessageListLogic extends BaseLogic {
    private MessageListParams params = (MessageListParams) getCommonParams();

    public RequestMessageListLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public RequestMessageListLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        // MessageListResult is shared with RequestNewMessageListLogic, so both message calls must
        // keep returning the same shape. call returns Object, and the compiler does not check it.
        fireConcurrenceTask(new ConcurrenceTask<MessageListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().getMessageList(params);
            }
        });
    }
}
