/*
 * Lists the live streams in a live category. SearchLiveTypeParams cast from the common params are
 * handed to searchLiveType in a task that reports to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 获取直播分类下直播列表
 */

public class SearchLiveTypeLogic extends BaseLogic {
    private SearchLiveTypeParams params;

    public SearchLiveTypeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SearchLiveTypeParams) getCommonParams();
    }

    public SearchLiveTypeLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
        // A bundle whose common params are not SearchLiveTypeParams makes this cast throw
        // ClassCastException.
        params = (SearchLiveTypeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Unlike the other logics here, this calls AppDataManager.searchLiveType directly
                // rather than going through getSubscribeDataManager(), so it does not depend on
                // the subscribe data manager.
                return AppDataManager.getInstance(context).searchLiveType(params);
            }

        });
    }
}
