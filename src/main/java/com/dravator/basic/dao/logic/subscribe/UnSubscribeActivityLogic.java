/*
 * Cancels an activity sign-up, the counterpart of SubscribeActivityLogic.
 * UnsubscribeActivityParams are cast at construction and passed to unsubscribeActivity from a task
 * that reports a CommonResponse to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;

/**
 * 撤销报名
 */

public class UnSubscribeActivityLogic extends BaseLogic {

    private UnsubscribeActivityParams params;

    public UnSubscribeActivityLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (UnsubscribeActivityParams) getCommonParams();
    }

    public UnSubscribeActivityLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
        // Either constructor sets params. Null common params reach unsubscribeActivity as null,
        // because casting null succeeds.
        params = (UnsubscribeActivityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The data manager's return value becomes the task result unchanged; the generic
                // types it as CommonResponse.
                return AppDataManager.getInstance(context).getSubscribeDataManager().unsubscribeActivity(params);
            }

        });
    }
}
