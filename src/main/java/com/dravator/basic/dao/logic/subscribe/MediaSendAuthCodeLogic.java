/*
 * Requests that a verification code be sent. The bundle's common params are cast to
 * MediaSendAuthCodeParams in either constructor. invokeLogic fires a ConcurrenceTask with
 * defaultCallBack whose call forwards them to sendMediaAuthCode. No code is sent until invokeLogic
 * runs, because the constructors only read params.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

/**
 * 发送验证码
 */
public class MediaSendAuthCodeLogic extends BaseLogic {

    private MediaSendAuthCodeParams params;

    /**
     * The two constructors differ only in whether BaseLogic gets a Messenger or a
     * RemoteCallbackList.
     */
    public MediaSendAuthCodeLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (MediaSendAuthCodeParams) super.getCommonParams();
    }

    public MediaSendAuthCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MediaSendAuthCodeParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The response type is GetMissiveUrlResponse; keep it in step with what sendMediaAuthCode
        // returns.
        fireConcurrenceTask(new ConcurrenceTask<GetMissiveUrlResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // A result of another type would still compile here, because call is declared to
                // return Object.
                return AppDataManager.getInstance(context).getSubscribeDataManager().sendMediaAuthCode(params);
            }
        });
    }
}
