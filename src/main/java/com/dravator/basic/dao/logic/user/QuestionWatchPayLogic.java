/*
 * Places a watch payment for a question through the user data manager: QuestionWatchPayParams come
 * from the common params, and the task fired by invokeLogic calls questionWatchPay.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

/**
 * 问答围观付费
 */
public class QuestionWatchPayLogic extends BaseLogic {

    /**
     * Cast once in each constructor; the task reads it later when call() runs.
     */
    private QuestionWatchPayParams params;

    public QuestionWatchPayLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (QuestionWatchPayParams) getCommonParams();
    }

    /**
     * Variant taking a RemoteCallbackList in place of a Messenger.
     */
    public QuestionWatchPayLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (QuestionWatchPayParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed PayResponse, unlike QueryRechargeLogic, which uses CommonResponse.
        fireConcurrenceTask(new ConcurrenceTask<PayResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().questionWatchPay(params);
            }
        });
    }
}
