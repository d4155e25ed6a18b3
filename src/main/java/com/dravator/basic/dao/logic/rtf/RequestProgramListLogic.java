/*
 * Calls getProgramList on the RTF data manager with a ProgramListParams: either constructor casts
 * the common params, and invokeLogic wraps the call in a ConcurrenceTask bound to defaultCallBack
 * for fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;

/**
 * Runs RTFDataManager.getProgramList for the presenter's ProgramListParams and answers with the
 * ProgramListResult.
 */
public class RequestProgramListLogic extends BaseLogic {

    private ProgramListParams params;

    public RequestProgramListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast fails with ClassCastException if getCommonParams returns another type; null
        // passes and reaches getProgramList.
        params = (ProgramListParams) getCommonParams();
    }

    public RequestProgramListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ProgramListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Evaluated each time call runs, with the params set at construction.
                return AppDataManager.getInstance(context).getRTFDataManager().getProgramList(params);
            }
        });
    }
}
