/*
 * Calls getStationListAll with a StationParams: a constructor casts the common params, and
 * invokeLogic hands a ConcurrenceTask on defaultCallBack to fireConcurrenceTask, whose call does
 * the lookup.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.StationParams;
import com.dravator.basic.dao.model.response.practice.StationListResponse;

/**
 * Runs PracticeDataManager.getStationListAll for the presenter's StationParams and answers with
 * the StationListResponse.
 */
public class RequestStationListLogic extends BaseLogic {

    private StationParams params;

    public RequestStationListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of another type throws ClassCastException here; null passes the cast.
        params = (StationParams) getCommonParams();
    }

    public RequestStationListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        // The RemoteCallbackList constructor casts the same way as the Messenger one, so either
        // path leaves params set identically.
        params = (StationParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<StationListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns the same StationListResponse type that RequestStationByIdLogic gets from
                // getStationList.
                return AppDataManager.getInstance(context).getPracticeDataManager().getStationListAll(params);
            }
        });
    }
}
