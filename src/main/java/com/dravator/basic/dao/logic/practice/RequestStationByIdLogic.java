/*
 * Calls getStationList with a StationInfoParams: a constructor casts the common params, and
 * invokeLogic wraps the call in a ConcurrenceTask on defaultCallBack for fireConcurrenceTask.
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
import com.dravator.basic.dao.model.response.practice.StationListResponse;

/**
 * Runs PracticeDataManager.getStationList for the presenter's StationInfoParams and answers with
 * the StationListResponse.
 */
public class RequestStationByIdLogic extends BaseLogic {

    /**
     * Same params type as RequestStationInfoLogic, which sends it to getStationInfo instead.
     */
    private StationInfoParams params;

    public RequestStationByIdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // ClassCastException is thrown here if getCommonParams returns another type; null passes.
        params = (StationInfoParams) getCommonParams();
    }

    public RequestStationByIdLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (StationInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<StationListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result type is StationListResponse, shared with the getStationListAll call
                // in RequestStationListLogic.
                return AppDataManager.getInstance(context).getPracticeDataManager().getStationList(params);
            }
        });
    }
}
