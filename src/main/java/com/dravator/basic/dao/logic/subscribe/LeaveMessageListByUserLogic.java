/*
 * Sends a leave-message request with LeaveMessageParams and returns a LeaveMessageResponse.
 * invokeLogic only builds and fires the ConcurrenceTask, whose call() does the data-manager lookup
 * and the leaveMessage call.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;

public class LeaveMessageListByUserLogic extends BaseLogic {

    /**
     * Read after the superclass constructor has finished. A params object that is not a
     * LeaveMessageParams throws ClassCastException during construction.
     */
    private LeaveMessageParams params = (LeaveMessageParams) getCommonParams();

    public LeaveMessageListByUserLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public LeaveMessageListByUserLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
    }

    @Override
    public void invokeLogic() {
        // The result type LeaveMessageResponse fixed here must match leaveMessage's return type.
        fireConcurrenceTask(new ConcurrenceTask<LeaveMessageResponse>(defaultCallBack) {
            @Override
            public LeaveMessageResponse call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().leaveMessage(params);
            }
        });
    }
}
