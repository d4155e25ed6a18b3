/*
 * Requests subs details from the practice data manager. The constructors give the Bundle to
 * BaseLogic, params casts what getCommonParams yields, and invokeLogic fires a task that returns
 * getSubsDetails to defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;

public class RequestSubsDetailsLogic extends BaseLogic {
    private SubsDetailsParams params = (SubsDetailsParams) getCommonParams();

    public RequestSubsDetailsLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public RequestSubsDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        // call returns Object, so the compiler never checks that getSubsDetails matches
        // MySubsHistoryBean; change the type argument and the call together.
        fireConcurrenceTask(new ConcurrenceTask<MySubsHistoryBean>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getPracticeDataManager().getSubsDetails(params);
            }
        });
    }
}
