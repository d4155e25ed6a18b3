/*
 * Fetches one page of the live list. The constructor takes GetALLiveListParams from the common
 * params. invokeLogic then hands fireConcurrenceTask a task built on defaultCallBack, and that
 * task's call passes those params to the ALLive data manager's getLiveList.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.GetALLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;

/**
 * Runs ALLiveDataManager.getLiveList for the presenter's GetALLiveListParams and answers with the
 * ALLiveListResponse.
 */
public class GetLiveListLogic extends BaseLogic {

    /**
     * Filled once from getCommonParams; a different params type there throws ClassCastException at
     * construction.
     */
    private GetALLiveListParams params;

    /**
     * Both constructors read the params identically; only the Messenger or RemoteCallbackList
     * handed to BaseLogic differs.
     */
    public GetLiveListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetALLiveListParams) getCommonParams();
    }

    public GetLiveListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetALLiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ALLiveListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever getLiveList returns becomes the task's result unchanged.
                return AppDataManager.getInstance(context).getALLiveDataManager().getLiveList(params);
            }
        });
    }
}
