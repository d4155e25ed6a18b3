/*
 * Calls enroll with an EnrollParam: either constructor casts the common params, and invokeLogic
 * gives fireConcurrenceTask a ConcurrenceTask on defaultCallBack whose call performs the enroll.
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
import com.dravator.basic.dao.model.params.practice.EnrollParam;

/**
 * Runs PracticeDataManager.enroll for the presenter's EnrollParam and answers with the
 * CommonResponse.
 */
public class RequestSignUpActionLogic extends BaseLogic {

    private EnrollParam params;

    public RequestSignUpActionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast runs during construction, so a mismatched params type throws ClassCastException
        // before invokeLogic can be called.
        params = (EnrollParam) getCommonParams();
    }

    public RequestSignUpActionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (EnrollParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // CommonResponse is the type argument here, the same one the praise and calendar logics
        // use.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getPracticeDataManager().enroll(params);
            }
        });
    }
}
