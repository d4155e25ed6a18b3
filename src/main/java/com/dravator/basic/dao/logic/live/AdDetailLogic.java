/*
 * Fetches the detail of an ad. The constructors keep the LiveAdListParams from getCommonParams,
 * and invokeLogic passes fireConcurrenceTask a task whose call asks the news data manager for the
 * ad detail.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;

public class AdDetailLogic extends BaseLogic {
    private LiveAdListParams params;


    public AdDetailLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        // The ad-list params type also serves this detail request. A request carrying another
        // params type fails this cast with ClassCastException.
        params = (LiveAdListParams)this.getCommonParams();;
    }

    public AdDetailLogic(Context context, RemoteCallbackList callBackList, Bundle request) {
        super(context, callBackList, request);
        params = (LiveAdListParams)this.getCommonParams();;
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrenceTask<ADDetailResponse>(defaultCallBack) {
            // call declares the concrete ADDetailResponse as its return, so the compiler checks
            // what fetchAdDetail gives back.
            @Override
            public ADDetailResponse call() {
                return AppDataManager.getInstance(context).getNewsDataManager().fetchAdDetail(params);
            }
        });
    }

}
