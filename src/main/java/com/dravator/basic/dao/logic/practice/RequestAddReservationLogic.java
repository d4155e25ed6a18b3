/*
 * Calls submitSubsCalendar with a SubsCalendarParams: a constructor casts the common params once,
 * and invokeLogic gives fireConcurrenceTask a ConcurrenceTask on defaultCallBack whose call makes
 * the request.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;

/**
 * Runs PracticeDataManager.submitSubsCalendar for the presenter's SubsCalendarParams and answers
 * with the CommonResponse.
 */
public class RequestAddReservationLogic extends BaseLogic {

    /**
     * Assigned by both constructors from getCommonParams; SubsCalendarParams is also the type
     * RequestEditReservationLogic casts to.
     */
    private SubsCalendarParams params;

    public RequestAddReservationLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException during construction if getCommonParams returns
        // another type; a null passes and stays null.
        params = (SubsCalendarParams) getCommonParams();
    }

    public RequestAddReservationLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SubsCalendarParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The returned value goes back from call unchanged; nothing here inspects it.
                return AppDataManager.getInstance(context).getPracticeDataManager().submitSubsCalendar(params);
            }
        });
    }
}
