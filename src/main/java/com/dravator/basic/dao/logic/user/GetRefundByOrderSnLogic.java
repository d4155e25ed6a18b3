/*
 * Uses an OrderSnParams from the common params to ask the user data manager's getCashRecord for
 * records. The request is wrapped in a ConcurrenceTask typed CashRecordResponse with
 * defaultCallBack. The request depends on the params object alone, and no order number is checked
 * here.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;

public class GetRefundByOrderSnLogic extends BaseLogic {

    /**
     * Cast after super(...) returns. Any other params class throws ClassCastException, while a
     * null stays null.
     */
    private OrderSnParams params = (OrderSnParams) getCommonParams();

    public GetRefundByOrderSnLogic(Context context, Messenger returnMessenger, Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public GetRefundByOrderSnLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
        super(context, returnCallback, extralData);
    }

    @Override
    public void invokeLogic() {

        // call() does the lookup; the task type differs from the request name, so keep
        // CashRecordResponse aligned with getCashRecord.
        this.fireConcurrenceTask(new ConcurrenceTask<CashRecordResponse>(this.defaultCallBack) {

            @Override
            public Object call() {
                // params is read when call() runs, so the object set at construction is the one
                // sent.
                return AppDataManager
                        .getInstance(context)
                        .getUserDataManager()
                        .getCashRecord(params);
            }
        });

    }
}
