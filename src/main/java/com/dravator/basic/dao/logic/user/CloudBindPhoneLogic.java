/*
 * Requests a prize list: PrizeListParam is cast from the common params at construction, and
 * invokeLogic's ConcurrenceTask passes it to requestPrizeList on the cache manager, naming
 * ExamListBean as the result type, with defaultCallBack attached.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.ExamListBean;

public class CloudBindPhoneLogic extends BaseLogic {

    /**
     * Typed PrizeListParam, so getCommonParams must return that type or null when this object is
     * built.
     */
    private PrizeListParam params;

    public CloudBindPhoneLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (PrizeListParam) getCommonParams();
    }

    public CloudBindPhoneLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (PrizeListParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<ExamListBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The cache manager is fetched anew through getInstance(context) each time call
                // runs.
                return AppDataManager.getInstance(context).getCacheManager().requestPrizeList(params);
            }
        });
    }
}
