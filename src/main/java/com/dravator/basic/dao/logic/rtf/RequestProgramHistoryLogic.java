/*
 * Calls getMessageHistory on the RTF data manager with a MessageListParams: a constructor casts
 * the common params, and invokeLogic gives fireConcurrenceTask a ConcurrenceTask on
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

/**
 * Runs RTFDataManager.getMessageHistory for the presenter's MessageListParams and answers with the
 * MessageListResult.
 */
public class RequestProgramHistoryLogic extends BaseLogic {

    /**
     * Cast once from getCommonParams in a constructor and read only inside call.
     */
    private MessageListParams params;

    public RequestProgramHistoryLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of another type throws ClassCastException during construction.
        params = (MessageListParams) getCommonParams();
    }

    public RequestProgramHistoryLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MessageListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MessageListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager comes from getRTFDataManager, unlike the practice logics, which use
                // getPracticeDataManager.
                return AppDataManager.getInstance(context).getRTFDataManager().getMessageHistory(params);
            }
        });
    }
}
