/*
 * Fetches the list of questions a user has answered. AnswerParams cast at construction are passed
 * to getAnswer in a ConcurrenceTask, which reports an AnswerResponse to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;

/**
 * 获取用户回答问题列表
 */

public class VAnswerListByUserLogic extends BaseLogic {
    /**
     * Both constructors fill this from getCommonParams. Any object that is not AnswerParams makes
     * construction throw ClassCastException.
     */
    private AnswerParams params;

    public VAnswerListByUserLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (AnswerParams) getCommonParams();
    }

    public VAnswerListByUserLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
        params = (AnswerParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AnswerResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // call() reads the params field when it runs, so a change to that field before
                // then is what getAnswer receives.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getAnswer(
                        params);
            }

        });
    }
}
