/*
 * Runs the manager's unfollowMedia call with AlLiveAppraiseParams as a BaseLogic task: the params
 * come from getCommonParams during construction, and invokeLogic submits the call in a
 * ConcurrenceTask built with defaultCallBack.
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
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;

public class AlLiveCancelAppraiseLogic extends BaseLogic {

    private AlLiveAppraiseParams params = (AlLiveAppraiseParams) getCommonParams();

    public AlLiveCancelAppraiseLogic(Context context, Messenger messenger, Bundle object) {
        super(context, messenger, object);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager's reply is returned as Object; the CommonResponse type argument
                // above names the response type the task is declared with.
                return AppDataManager.getInstance(AlLiveCancelAppraiseLogic.this.context).getALLiveDataManager().unfollowMedia(AlLiveCancelAppraiseLogic.this.params);
            }
        });
    }

    public AlLiveCancelAppraiseLogic(Context context, RemoteCallbackList callbackList, Bundle object) {
        super(context, callbackList, object);
    }
}
