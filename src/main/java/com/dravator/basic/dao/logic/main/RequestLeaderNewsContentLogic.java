/*
 * Passes LeaderNewsContentParams from getCommonParams to the cache manager's getLeaderNewsContent
 * on a concurrence task and hands the NewsContentResult to defaultCallBack. Nothing is read from
 * the Bundle directly.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 领导责任数据详情/公开数据详情
 */
public class RequestLeaderNewsContentLogic extends BaseLogic {

    /**
     * Taken once during construction. Both constructors reach it, because field initializers run
     * after whichever super(...) call is made.
     */
    private LeaderNewsContentParams params = (LeaderNewsContentParams) getCommonParams();
    
    public RequestLeaderNewsContentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().getLeaderNewsContent(params);
            }
        });
    }
    
    public RequestLeaderNewsContentLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
