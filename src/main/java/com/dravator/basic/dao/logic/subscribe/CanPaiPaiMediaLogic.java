/*
 * Fetches a media list through getCanPaiPai on the subscribe data manager. Construction casts the
 * common params to CommonParams. invokeLogic submits a ConcurrenceTask typed for
 * CanPaiPaiResponse, given defaultCallBack, whose call() makes that request.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;

/**
 * 可以拍拍的媒体列表
 */
public class CanPaiPaiMediaLogic extends BaseLogic {

    private CommonParams params;

    /**
     * Messenger constructor; the params cast happens after the superclass has been given the
     * bundle.
     */
    public CanPaiPaiMediaLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (CommonParams) getCommonParams();
    }

    public CanPaiPaiMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CommonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CanPaiPaiResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Reads params from the enclosing instance at the time call() runs.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getCanPaiPai(params);
            }
        });

    }
}
