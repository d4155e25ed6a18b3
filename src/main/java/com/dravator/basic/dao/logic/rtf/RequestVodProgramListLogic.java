/*
 * Turns one request into a single call on the RTF data manager: a constructor pulls the typed
 * params out of the base logic, and invokeLogic wraps the call in a ConcurrenceTask fired with the
 * inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

/**
 * Runs RTFDataManager.getVodPrograms for the presenter's VodProgramListParams and answers with the
 * VodProgramListResult.
 */
public class RequestVodProgramListLogic extends BaseLogic {

    /**
     * Set once in either constructor and read later by the task's call(); the cast throws
     * ClassCastException if the common params are of another type.
     */
    private VodProgramListParams params;

    public RequestVodProgramListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (VodProgramListParams) getCommonParams();
    }

    public RequestVodProgramListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (VodProgramListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The type argument names the expected result, while call() itself returns Object.
        fireConcurrenceTask(new ConcurrenceTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().getVodPrograms(params);
            }
        });
    }
}
