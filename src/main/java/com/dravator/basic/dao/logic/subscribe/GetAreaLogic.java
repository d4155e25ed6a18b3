/*
 * Requests the area list as an AreaListBean through the subscribe data manager. Unlike the other
 * logic classes here, it keeps no params field and never calls getCommonParams, so this class
 * itself reads nothing from the Bundle it passes to BaseLogic.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.subscribe.AreaListBean;

public class GetAreaLogic extends BaseLogic {

    public GetAreaLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public GetAreaLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        // The type argument AreaListBean must match getAreaList's return type for call() to
        // compile.
        fireConcurrenceTask(new ConcurrenceTask<AreaListBean>(defaultCallBack) {
            @Override
            public AreaListBean call() {
                // getAreaList takes no arguments, so each call makes the same request. The result goes
                // to defaultCallBack.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getAreaList();
            }
        });
    }
}
