/*
 * Fetches the recommend list without request parameters. Unlike its siblings it keeps no params
 * field, so only BaseLogic uses the bundle. invokeLogic's task calls getRecommendList() and hands
 * a SubscribeRecommendListResult-typed result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

/**
 * 获取推荐列表
 */

public class RequestRecommendListLogic extends BaseLogic {

    public RequestRecommendListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    /**
     * Passes the listener list instead of a Messenger. No other setup follows, because there are
     * no params to extract.
     */
    public RequestRecommendListLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SubscribeRecommendListResult>(
                this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getRecommendList();
            }

        });
    }
}
