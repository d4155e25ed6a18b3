/*
 * Loads a content list through getContentListByRelative and returns a NewsContentResult. The
 * GetContentListByRelativeParams read at construction go into a ConcurrenceTask that invokeLogic
 * hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class GetMediaNewsListByRelativeLogic extends BaseLogic {

    /**
     * Initialised after the superclass constructor on both paths. The cast throws
     * ClassCastException when getCommonParams returns any other params type.
     */
    private GetContentListByRelativeParams params = (GetContentListByRelativeParams) getCommonParams();

    public GetMediaNewsListByRelativeLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public GetMediaNewsListByRelativeLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        // defaultCallBack goes to the task; call() holds the only work.
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getContentListByRelative(params);
            }
        });
    }
}
