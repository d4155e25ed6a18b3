/*
 * Requests a push address. Either constructor casts the params, which call() reads later: it asks
 * getPushUrl for a GetPushUrlResult and passes it, through fireConcurrenceTask, to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;

/**
 * 获取推送地址
 */

public class RequestPushUrlLogic extends BaseLogic {

    private RequestPushUrlParams params;

    public RequestPushUrlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // params stays null until this line, which runs after super(...) has taken the bundle. A
        // bundle whose common params are not RequestPushUrlParams fails here with
        // ClassCastException.
        params = (RequestPushUrlParams) getCommonParams();
    }

    public RequestPushUrlLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
        params = (RequestPushUrlParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetPushUrlResult>(
                this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getPushUrl(params);
            }

        });
    }
}
