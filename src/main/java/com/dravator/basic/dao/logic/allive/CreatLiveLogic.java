/*
 * Creates a live through the AL live data manager's createLive, as a BaseLogic unit:
 * CreatLiveParams is cast from the common params at construction, and invokeLogic submits the call
 * in a ConcurrenceTask typed to CreateLiveResponse with the inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;

public class CreatLiveLogic extends BaseLogic {
    private CreatLiveParams params = (CreatLiveParams) getCommonParams();

    public CreatLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CreateLiveResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                // Runs when the task fires, reading the params captured at construction; the
                // CreateLiveResponse comes back as Object.
                return AppDataManager.getInstance(CreatLiveLogic.this.context).getALLiveDataManager().createLive(CreatLiveLogic.this.params);
            }
        });
    }

    public CreatLiveLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
