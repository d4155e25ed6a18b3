/*
 * Requests payment of a question fee: CreateQuestionFeeParams are cast from the common params at
 * construction and passed to payQuestionFee on the user data manager inside a ConcurrenceTask with
 * defaultCallBack, whose type argument is PayResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

public class CreateQuestionFeeLogic extends BaseLogic {

    private CreateQuestionFeeParams params;

    public CreateQuestionFeeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The assignment follows the super call, so params is null until each constructor reaches
        // this line.
        this.params = (CreateQuestionFeeParams) getCommonParams();
    }

    public CreateQuestionFeeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (CreateQuestionFeeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // The PayResponse type argument states the expected result but is not enforced, because
        // call returns Object.
        fireConcurrenceTask(new ConcurrenceTask<PayResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().payQuestionFee(params);
            }
        });
    }
}
