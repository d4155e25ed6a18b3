/*
 * Signs up for an activity. The constructor extracts SubscribeActivityParams, and invokeLogic runs
 * subscribeActivity in a ConcurrenceTask whose CommonResponse goes to defaultCallBack.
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
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;

/**
 * 活动报名
 */

public class SubscribeActivityLogic extends BaseLogic {

    private SubscribeActivityParams params;

    public SubscribeActivityLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A bundle whose common params are not SubscribeActivityParams fails here with
        // ClassCastException, before any request is made.
        params = (SubscribeActivityParams) getCommonParams();
    }

    public SubscribeActivityLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
        params = (SubscribeActivityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed CommonResponse rather than a feature-specific result, like
        // UnSubscribeActivityLogic, so sign-up and cancel give callers the same response type.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().subscribeActivity(params);
            }

        });
    }
}
