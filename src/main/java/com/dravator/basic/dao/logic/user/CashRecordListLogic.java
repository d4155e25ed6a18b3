/*
 * Fetches the cash record list: either constructor casts the common params to MyAccountListParams,
 * and invokeLogic fires a ConcurrenceTask carrying this.defaultCallBack whose call passes those
 * params to getCashRecordList on the user data manager.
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
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;

public class CashRecordListLogic extends BaseLogic {
    /**
     * CashRewardListLogic, CoinRecordListLogic and CoinRewardListLogic also use
     * MyAccountListParams as their parameter type.
     */
    private MyAccountListParams params;

    public CashRecordListLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle) {
        super(paramContext, paramMessenger, paramBundle);
        this.params = (MyAccountListParams) getCommonParams();
    }

    public CashRecordListLogic(Context paramContext, RemoteCallbackList paramRemoteCallbackList, Bundle paramBundle) {
        super(paramContext, paramRemoteCallbackList, paramBundle);
        this.params = (MyAccountListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CashRecordListResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                // The qualified CashRecordListLogic.this references name the outer instance's
                // context and params explicitly and resolve to the same fields the unqualified
                // form would.
                return AppDataManager.getInstance(CashRecordListLogic.this.context).getUserDataManager().getCashRecordList(CashRecordListLogic.this.params);
            }
        });
    }
}
