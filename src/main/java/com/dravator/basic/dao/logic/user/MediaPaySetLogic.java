/*
 * Sends a media account's payment setting to the user data manager's setMediaPay inside a
 * concurrence task built with defaultCallBack. The params object is obtained once, at
 * construction, and invokeLogic reads that same instance when the task calls back.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;

/**
 * 媒体号支付设置
 */
public class MediaPaySetLogic extends BaseLogic {

    /**
     * Field initializers run only after super(...) returns, so getCommonParams is called after
     * BaseLogic has received the Bundle; a different params class throws ClassCastException while
     * the object is being built.
     */
    private MediaPaySetParams params = (MediaPaySetParams) getCommonParams();

    public MediaPaySetLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public MediaPaySetLogic(Context context, RemoteCallbackList listenerList,
                            Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The task is typed CommonResponse, while call() returns the manager's value
                // unchanged as a plain Object.
                return AppDataManager.getInstance(context).getUserDataManager().setMediaPay(params);
            }
        });
    }
}
