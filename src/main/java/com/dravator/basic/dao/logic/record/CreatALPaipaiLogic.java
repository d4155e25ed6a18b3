/*
 * Creates a paipai record by calling createPaipai on AppDataManager itself inside a fired
 * concurrence task. CreatALPaipaiParams is built from the constructor's Bundle, and the reply is
 * sent to defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;

public class CreatALPaipaiLogic extends BaseLogic {

    private CreatALPaipaiParams params = (CreatALPaipaiParams) getCommonParams();

    public CreatALPaipaiLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }
    public CreatALPaipaiLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }



    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CreatPaipaiResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the practice and rtf logics, this goes straight to AppDataManager rather
                // than through a sub data manager.
                return AppDataManager.getInstance(context).createPaipai(params);
            }
        });
    }
}
