/*
 * Loads media detail as a MediaBean through getMediaInfoDetail. It uses the GetMediaInfoParams
 * read at construction and a ConcurrenceTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public class GetMediaInfoLogic extends BaseLogic {

    /**
     * Cast once the base constructor has run, whichever constructor is used. A params object of
     * another type stops construction with ClassCastException.
     */
    private GetMediaInfoParams params = (GetMediaInfoParams) getCommonParams();

    public GetMediaInfoLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public GetMediaInfoLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        // Only call() touches the data manager; building the task does no work.
        fireConcurrenceTask(new ConcurrenceTask<MediaBean>(defaultCallBack) {
            @Override
            public MediaBean call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaInfoDetail(params);
            }
        });
    }
}
