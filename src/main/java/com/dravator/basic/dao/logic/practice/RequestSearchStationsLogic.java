/*
 * Runs search on the practice data manager with a SearchParams: a constructor casts the common
 * params, and invokeLogic hands a ConcurrenceTask carrying defaultCallBack to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.SearchParams;
import com.dravator.basic.dao.model.response.practice.SearchResponse;

/**
 * Runs PracticeDataManager.search for the presenter's SearchParams and answers with the
 * SearchResponse.
 */
public class RequestSearchStationsLogic extends BaseLogic {

    private SearchParams params;

    public RequestSearchStationsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A different params type fails here with ClassCastException; a null params is passed on
        // to search as null.
        params = (SearchParams) getCommonParams();
    }

    public RequestSearchStationsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SearchParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SearchResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever search returns, including null, is returned from call as is.
                return AppDataManager.getInstance(context).getPracticeDataManager().search(params);
            }
        });
    }
}
