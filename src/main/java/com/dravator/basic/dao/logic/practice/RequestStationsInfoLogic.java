/*
 * Asks the practice data manager for station info inside a task handed to fireConcurrenceTask. The
 * Bundle from either constructor is read back as StationInfoParams, and the getStation result is
 * routed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.response.practice.StationBean;

public class RequestStationsInfoLogic extends BaseLogic {
    /**
     * Set only after BaseLogic's constructor has taken the Bundle, because field initialisers run
     * after super returns. A non-null value of another type throws ClassCastException during
     * construction.
     */
    private StationInfoParams params = (StationInfoParams) getCommonParams();

    public RequestStationsInfoLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public RequestStationsInfoLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<StationBean>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getPracticeDataManager().getStation(params);
            }
        });
    }
}
