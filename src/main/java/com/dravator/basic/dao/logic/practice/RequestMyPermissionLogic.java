/*
 * Calls getMyInstitute on the practice data manager with a MyPermissionParams: either constructor
 * casts the common params, and invokeLogic wraps the call in a ConcurrenceTask bound to
 * defaultCallBack for fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;

/**
 * Runs PracticeDataManager.getMyInstitute for the presenter's MyPermissionParams and answers with
 * the MyInstituteResponse.
 */
public class RequestMyPermissionLogic extends BaseLogic {

    private MyPermissionParams params;

    public RequestMyPermissionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // ClassCastException is thrown at construction if getCommonParams returns some other type;
        // null passes through.
        params = (MyPermissionParams) getCommonParams();
    }

    public RequestMyPermissionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MyPermissionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MyInstituteResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result leaves call as an Object; the task's type argument names
                // MyInstituteResponse.
                return AppDataManager.getInstance(context).getPracticeDataManager().getMyInstitute(params);
            }
        });
    }
}
