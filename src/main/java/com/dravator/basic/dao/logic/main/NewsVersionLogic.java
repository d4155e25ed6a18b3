/*
 * Takes NewsVersionParams from the base class's getCommonParams and, on a concurrence task, passes
 * them to AppDataManager.checkNewsVersion; the NewsVersionResponse goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;

/**
 * 查询所有版本信息
 */
public class NewsVersionLogic extends BaseLogic {

    /**
     * This initializer runs after super(...) returns in either constructor, so it sees what the
     * base constructor stored. The cast throws ClassCastException if that object is not a
     * NewsVersionParams.
     */
    private NewsVersionParams params = (NewsVersionParams) getCommonParams();

    public NewsVersionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsVersionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).checkNewsVersion(params);
            }
        });
    }

    public NewsVersionLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
