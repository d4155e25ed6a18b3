/*
 * Fetches subscribe audio through getSubscribeAudioAround and returns a NewsContentResult. The
 * params read at construction go into a ConcurrenceTask that invokeLogic hands to
 * fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class GetSubscribeAudioAroundLogic extends BaseLogic {
    /**
     * The field has no access modifier, so other classes in this package can read or reassign it.
     * Whatever value it holds when call() runs is the value the request uses.
     */
    GetSubscribeAudioAroundParams params = (GetSubscribeAudioAroundParams) getCommonParams();

    public GetSubscribeAudioAroundLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public GetSubscribeAudioAroundLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getSubscribeAudioAround(params);
            }
        });
    }
}
