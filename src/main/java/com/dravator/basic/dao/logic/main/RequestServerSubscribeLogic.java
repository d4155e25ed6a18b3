/*
 * Passes the common params, cast to CommonParams, to the cache manager's getCommonResponse on a
 * concurrence task and delivers the CommonResponse to defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;

/**
 * 请求服务端订阅
 **/
public class RequestServerSubscribeLogic extends BaseLogic {

    /**
     * Unlike the private params fields in sibling classes, this field is package-private, so other
     * classes in this package can read or reassign it before invokeLogic runs.
     */
    CommonParams params = (CommonParams) getCommonParams();

    public RequestServerSubscribeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().getCommonResponse(params);
            }
        });
    }

    public RequestServerSubscribeLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
