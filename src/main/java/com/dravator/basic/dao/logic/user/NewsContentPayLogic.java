/*
 * Buys an article: ContentPayParams go to the user data manager's payForContentOrder in a
 * concurrence task, and the resulting PayResponse, the same type the reward requests use, reaches
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

/**
 * 稿件购买
 */
public class NewsContentPayLogic extends BaseLogic {

    /**
     * Read once after the base constructor; invokeLogic sends this instance, so it must be fully
     * set before the task runs.
     */
    private ContentPayParams params = (ContentPayParams) getCommonParams();

    public NewsContentPayLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public NewsContentPayLogic(Context context, RemoteCallbackList listenerList,
                               Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PayResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The order response is passed through as the task result without inspection.
                return AppDataManager.getInstance(context).getUserDataManager().payForContentOrder(params);
            }
        });
    }
}
