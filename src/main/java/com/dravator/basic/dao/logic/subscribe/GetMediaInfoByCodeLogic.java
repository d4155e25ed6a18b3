/*
 * Looks up media info by code and returns a MediaBean. It shares the MediaBean result type with
 * GetMediaInfoLogic, but calls getMediaInfoByCode with GetMediaInfoByCodeParams.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

/**
 * @description 功能描述：根据媒体号获取信息
 */
public class GetMediaInfoByCodeLogic extends BaseLogic {

    /**
     * Assigned after BaseLogic's constructor finishes. The cast throws ClassCastException if the
     * stored params are of another class.
     */
    private GetMediaInfoByCodeParams params = (GetMediaInfoByCodeParams) getCommonParams();

    public GetMediaInfoByCodeLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public GetMediaInfoByCodeLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        // AppDataManager.getInstance(context) is resolved inside call(), so it happens each time
        // the task runs.
        fireConcurrenceTask(new ConcurrenceTask<MediaBean>(defaultCallBack) {
            @Override
            public MediaBean call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaInfoByCode(params);
            }
        });
    }
}
