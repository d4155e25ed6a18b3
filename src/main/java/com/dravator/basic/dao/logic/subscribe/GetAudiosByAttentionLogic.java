/*
 * Fetches audio content by attention as a NewsContentResult. The GetAudiosByAttentionParams, cast
 * from getCommonParams during construction, are passed to getAudiosByAttention inside a
 * ConcurrenceTask that invokeLogic starts.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * @description 获取音频
 */
public class GetAudiosByAttentionLogic extends BaseLogic {

    /**
     * Runs after the superclass constructor under both constructors. A wrong params type raises
     * ClassCastException at this point.
     */
    private GetAudiosByAttentionParams params = (GetAudiosByAttentionParams) getCommonParams();

    public GetAudiosByAttentionLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public GetAudiosByAttentionLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        // call() reads context and params from the enclosing instance when it runs, not when the
        // task is created.
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getAudiosByAttention(params);
            }
        });
    }
}
