/*
 * Fetches integral detail data: either constructor sets up BaseLogic with the reply route and
 * request, then keeps the params BaseLogic returns from getCommonParams. Later, invokeLogic passes
 * fireConcurrenceTask a ConcurrenceTask, and that task's call sends those params to the cache
 * manager.
 */
package com.dravator.basic.dao.logic.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;

public class IntegralDetailLogic extends BaseLogic {
    private IntegralDetailParams params;


    public IntegralDetailLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        // Java runs super first, so BaseLogic is set up before getCommonParams is read. A request
        // carrying any other params type throws ClassCastException at this cast.
        params = (IntegralDetailParams)this.getCommonParams();;
    }

    public IntegralDetailLogic(Context context, RemoteCallbackList callBackList, Bundle request) {
        super(context, callBackList, request);
        params = (IntegralDetailParams)this.getCommonParams();;
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrenceTask<IntegralDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().getIntegralDetail(params);
            }
        });
    }

}
