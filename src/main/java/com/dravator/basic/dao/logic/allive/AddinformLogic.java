/*
 * Submits an inform request to the AL live data manager as a BaseLogic unit, with the task typed
 * to CommentResponse. Besides the ALAddInformParams cast from the common params, it passes the
 * inherited uploadProcessCallback to addInform, inside a ConcurrenceTask built with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;

public class AddinformLogic extends BaseLogic {
    /**
     * The cast runs during construction, after super(...); a null result passes the cast unchanged
     * and reaches addInform as null.
     */
    private ALAddInformParams params = (ALAddInformParams) getCommonParams();

    public AddinformLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommentResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(AddinformLogic.this.context).getALLiveDataManager().addInform(AddinformLogic.this.params, AddinformLogic.this.uploadProcessCallback);
            }
        });
    }

    public AddinformLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
