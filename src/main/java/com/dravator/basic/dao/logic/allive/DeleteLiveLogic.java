/*
 * Deletes a live through the AL live data manager's deleteLive, as a BaseLogic unit: the
 * DeleteLiveParams cast from the common params is handed over in a ConcurrenceTask created with
 * the inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;

public class DeleteLiveLogic extends BaseLogic {
    private DeleteLiveParams params = (DeleteLiveParams) getCommonParams();

    public DeleteLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                // Uses the outer instance's context and params from inside the anonymous task; the
                // reply is returned as Object.
                return AppDataManager.getInstance(DeleteLiveLogic.this.context).getALLiveDataManager().deleteLive(DeleteLiveLogic.this.params);
            }
        });
    }

    public DeleteLiveLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
