/*
 * Requests the coin reward list: MyAccountListParams cast at construction are forwarded to
 * getCoinRewardList on the user data manager by a ConcurrenceTask that carries defaultCallBack and
 * names CoinRewardListResponse as its result type.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;

public class CoinRewardListLogic extends BaseLogic {

    /**
     * Written only by the constructors, after super returns, and read only inside call.
     */
    private MyAccountListParams params;

    public CoinRewardListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (MyAccountListParams) getCommonParams();
    }

    public CoinRewardListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MyAccountListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // invokeLogic only builds the task and hands it over; getCoinRewardList is reached solely
        // through its call method.
        fireConcurrenceTask(new ConcurrenceTask<CoinRewardListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().getCoinRewardList(params);
            }
        });
    }
}
