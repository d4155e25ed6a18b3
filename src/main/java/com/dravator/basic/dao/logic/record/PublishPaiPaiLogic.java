/*
 * Publishes a paipai by calling publishPaipai on AppDataManager inside a fired concurrence task.
 * It reads PublishPaipaiParams from the construction Bundle and returns a CommonResponse-typed
 * result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;

public class PublishPaiPaiLogic extends BaseLogic {

    private PublishPaipaiParams params = (PublishPaipaiParams) getCommonParams();

    public PublishPaiPaiLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }
    public PublishPaiPaiLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }



    @Override
    public void invokeLogic() {
        // CommonResponse is the generic reply type also used by the rtf add logics. call returns
        // Object, so nothing checks publishPaipai against it.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).publishPaipai(params);
            }
        });
    }
}
