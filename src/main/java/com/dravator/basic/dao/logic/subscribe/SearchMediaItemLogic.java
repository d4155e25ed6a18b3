/*
 * Searches media items. The SearchMediaItemParams cast in the constructor are sent to
 * queryMediaItems from a ConcurrenceTask, with the result passed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

/**
 * 搜索自媒体信息列表
 */

public class SearchMediaItemLogic extends BaseLogic {
    /**
     * Same params type that RequestStyleCardMediaLogic uses, so a bundle built for one class is
     * also accepted by the other's cast.
     */
    private SearchMediaItemParams params;

    public SearchMediaItemLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SearchMediaItemParams) getCommonParams();
    }

    public SearchMediaItemLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
        params = (SearchMediaItemParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SubscribeRecommendListResult>(
                this.defaultCallBack) {

            @Override
            public Object call() {
                // call() returns Object, so the task's generic SubscribeRecommendListResult is the
                // only place here that names the expected result type.
                return AppDataManager.getInstance(context).getSubscribeDataManager().queryMediaItems(params);
            }

        });
    }
}
