/*
 * Loads a media content list by type as a NewsContentResult. It passes GetContentListByTypeParams
 * to getContentListByType inside a ConcurrenceTask that invokeLogic fires.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * @description 功能描述：根据类型获取媒体文章
 */
public class GetMediaNewsListByTypeLogic extends BaseLogic {

    /**
     * Set from getCommonParams after BaseLogic has been built. A mismatched params class throws
     * ClassCastException here, before invokeLogic can run.
     */
    private GetContentListByTypeParams params = (GetContentListByTypeParams) getCommonParams();

    public GetMediaNewsListByTypeLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public GetMediaNewsListByTypeLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        // call() reads params and context from this instance at the moment it executes.
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getContentListByType(params);
            }
        });
    }
}
