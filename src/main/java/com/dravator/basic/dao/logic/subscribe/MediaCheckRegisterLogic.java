/*
 * Checks whether a registration exists. Either constructor reads MediaCheckRegisterParams from the
 * bundle's common params. invokeLogic queues a ConcurrenceTask, with defaultCallBack, whose call
 * passes them to checkMediaRegister. The constructors only cast the params and run no request, so
 * the check starts only when invokeLogic is called.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;

/**
 * 检测是否注册
 */
public class MediaCheckRegisterLogic extends BaseLogic {

    private MediaCheckRegisterParams params;

    /**
     * The Messenger and RemoteCallbackList forms give BaseLogic different reply channels and fill
     * params the same way.
     */
    public MediaCheckRegisterLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (MediaCheckRegisterParams) super.getCommonParams();
    }

    public MediaCheckRegisterLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MediaCheckRegisterParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep CheckRegisterResponse in step with what checkMediaRegister returns.
        fireConcurrenceTask(new ConcurrenceTask<CheckRegisterResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // Because call returns Object, a changed return type here would still compile.
                return AppDataManager.getInstance(context).getSubscribeDataManager().checkMediaRegister(params);
            }
        });
    }
}
