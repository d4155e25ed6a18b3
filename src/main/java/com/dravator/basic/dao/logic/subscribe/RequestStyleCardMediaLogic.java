/*
 * Loads card-style media content by keyword search. SearchMediaItemParams taken from the common
 * params are passed to searchMediaItemsByKeyword inside a ConcurrenceTask, which reports to
 * defaultCallBack.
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
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 获取卡片样式的自媒体内容
 */

public class RequestStyleCardMediaLogic extends BaseLogic {
    /**
     * Same params type as SearchMediaItemLogic, so a bundle built for either class passes this
     * cast.
     */
    private SearchMediaItemParams params;

    public RequestStyleCardMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SearchMediaItemParams) getCommonParams();
    }

    public RequestStyleCardMediaLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
        params = (SearchMediaItemParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed NewsContentResult rather than the SubscribeRecommendListResult that
        // SearchMediaItemLogic uses for the same params, because a different data-manager method
        // produces the result.
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(
                this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().searchMediaItemsByKeyword(params);
            }

        });
    }
}
