/*
 * Loads a media content list by category as a NewsContentResult. The by-type and by-relative logic
 * classes return the same type and differ only in their params class and data-manager method.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * @description 功能描述：根据类型获取媒体文章
 */
public class GetMediaNewsListByCategoryLogic extends BaseLogic {

    /**
     * Uses GetContentListByCategoryParams, read after BaseLogic's constructor returns. A params
     * object of another class makes this cast throw ClassCastException.
     */
    private GetContentListByCategoryParams params = (GetContentListByCategoryParams) getCommonParams();

    public GetMediaNewsListByCategoryLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public GetMediaNewsListByCategoryLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        // The task's type argument NewsContentResult fixes call()'s return type.
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getContentListByCategory(params);
            }
        });
    }
}
