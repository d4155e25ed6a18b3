/*
 * Fetches a missive URL as a GetMissiveUrlResponse. Its params are typed as CommonParams from the
 * subscribe params package, not as a request-specific class, and they go to getMissiveUrl inside a
 * ConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

public class GetMissiveUrlLogic extends BaseLogic {

    /**
     * Evaluated after the base constructor under either constructor. The cast needs
     * getCommonParams to return a CommonParams or null, or it throws ClassCastException.
     */
    private CommonParams params = (CommonParams) getCommonParams();

    public GetMissiveUrlLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public GetMissiveUrlLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public GetMissiveUrlResponse call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getMissiveUrl(params);
            }
        });
    }
}
