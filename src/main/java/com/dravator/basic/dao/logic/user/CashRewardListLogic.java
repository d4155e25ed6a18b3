/*
 * Requests the cash reward list by handing MyAccountListParams, cast from the common params when
 * the object is built, to getCashRewardList on the user data manager inside a ConcurrenceTask with
 * this.defaultCallBack.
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

public class CashRewardListLogic extends BaseLogic {
    private MyAccountListParams params;

    public CashRewardListLogic(Context paramContext, Messenger paramMessenger, Bundle paramBundle) {
        super(paramContext, paramMessenger, paramBundle);
        this.params = (MyAccountListParams) getCommonParams();
    }

    public CashRewardListLogic(Context paramContext, RemoteCallbackList paramRemoteCallbackList, Bundle paramBundle) {
        super(paramContext, paramRemoteCallbackList, paramBundle);
        // Identical to the Messenger constructor apart from the RemoteCallbackList given to
        // BaseLogic.
        this.params = (MyAccountListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task's type argument is CashRecordListResponse, the same one CashRecordListLogic
        // uses; because call returns Object, it does not constrain what getCashRewardList returns.
        fireConcurrenceTask(new ConcurrenceTask<CashRecordListResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(CashRewardListLogic.this.context).getUserDataManager().getCashRewardList(CashRewardListLogic.this.params);
            }
        });
    }
}
