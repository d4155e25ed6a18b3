/*
 * Sends a snippet-list query through the RTF data manager: params come from the base logic at
 * construction, and invokeLogic later hands getVodSnippetList to a ConcurrenceTask with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

/**
 * Runs RTFDataManager.getVodSnippetList for the presenter's VodSnippetListParams and answers with
 * the VodProgramListResult.
 */
public class RequestVodProgramSnippetListLogic extends BaseLogic {

    /**
     * Cast from getCommonParams after super() has run, so it is ready before invokeLogic; any
     * other params type causes ClassCastException.
     */
    private VodSnippetListParams params;

    public RequestVodProgramSnippetListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (VodSnippetListParams) getCommonParams();
    }

    public RequestVodProgramSnippetListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (VodSnippetListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed VodProgramListResult, the same result type the program-list logic uses, though
        // call() returns Object.
        fireConcurrenceTask(new ConcurrenceTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().getVodSnippetList(params);
            }
        });
    }
}
