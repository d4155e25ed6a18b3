/*
 * Lists audio items through AppDataManager.getTopicAudioList, using GetAudioListParams cast from
 * the common params. invokeLogic submits the call in a ConcurrenceTask typed to NewsContentResult
 * with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 获取音频列表
 */
public class GetAudioListLogic extends BaseLogic {

    private GetAudioListParams params;

    public GetAudioListLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (GetAudioListParams) getCommonParams();
    }

    public GetAudioListLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // A params object of another class throws ClassCastException during construction.
        params = (GetAudioListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {

                // The method called here is getTopicAudioList; its return is not checked against
                // NewsContentResult, because call() returns Object.
                return AppDataManager.getInstance(context).getTopicAudioList(params);
            }
        });
    }
}
