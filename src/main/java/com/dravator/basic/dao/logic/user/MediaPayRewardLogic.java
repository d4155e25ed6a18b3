/*
 * Pays a reward by handing PayRewardParams from the common params to the user data manager's
 * appreciatePay. Unlike MediaContentPayLogic and LiveTopUpLogic, its task is typed ApperciateBean,
 * not PayResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.response.user.ApperciateBean;

public class MediaPayRewardLogic extends BaseLogic {

    /**
     * Cast after super(...) returns. It throws ClassCastException if the common params are not
     * PayRewardParams.
     */
    private PayRewardParams params = (PayRewardParams) getCommonParams();

    /**
     * The two constructors only pick the reply channel, a Messenger or a RemoteCallbackList.
     */
    public MediaPayRewardLogic(Context context, Messenger returnMessenger, Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public MediaPayRewardLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
        super(context, returnCallback, extralData);
    }

    @Override
    public void invokeLogic() {
        // appreciatePay runs inside the concurrence task and its ApperciateBean goes to
        // defaultCallBack.
        this.fireConcurrenceTask(new ConcurrenceTask<ApperciateBean>(this.defaultCallBack) {

            @Override
            public Object call() {
                // call() returns Object, so the ApperciateBean type argument is not checked
                // against what appreciatePay returns.
                return AppDataManager
                        .getInstance(context)
                        .getUserDataManager()
                        .appreciatePay(params);
            }
        });

    }
}
