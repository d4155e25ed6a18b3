/*
 * Loads the user's own lives. The constructor reads GetAlMyLiveListParams from the common params.
 * invokeLogic then hands fireConcurrenceTask one task on defaultCallBack, whose call passes those
 * params to the ALLive data manager's getMyLiveList. It answers with the same ALLiveListResponse
 * type as GetLiveListLogic, but with its own params and manager call.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.GetAlMyLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;

/**
 * Runs ALLiveDataManager.getMyLiveList for the presenter's GetAlMyLiveListParams and answers with
 * the ALLiveListResponse.
 */
public class GetMyLiveListLogic extends BaseLogic {

    /**
     * Cast from getCommonParams when the logic is built; a mismatched params type throws
     * ClassCastException there.
     */
    private GetAlMyLiveListParams params;

    /**
     * The constructors share their body and differ only in the Messenger or RemoteCallbackList
     * passed to BaseLogic.
     */
    public GetMyLiveListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetAlMyLiveListParams) getCommonParams();
    }

    public GetMyLiveListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetAlMyLiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ALLiveListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result of getMyLiveList is passed straight back as the task's result.
                return AppDataManager.getInstance(context).getALLiveDataManager().getMyLiveList(params);
            }
        });
    }
}
