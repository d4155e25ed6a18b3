/*
 * Queries the fans ranking: either constructor pulls QueryFansRankParams out of the base class,
 * and invokeLogic queues a ConcurrenceTask built with defaultCallBack that runs the ranking query
 * when called.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;

/**
 * Runs ALLiveDataManager.queryFansRank for the presenter's QueryFansRankParams and answers with
 * the QueryFansRankResponse.
 */
public class QueryFansRankLogic extends BaseLogic {

    /**
     * Written only by the constructors and read inside call(); nothing resets it, so calling
     * invokeLogic again repeats the same query.
     */
    private QueryFansRankParams params;

    public QueryFansRankLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A ClassCastException comes from this cast if getCommonParams() yields a different params
        // type; null is allowed through to queryFansRank.
        params = (QueryFansRankParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor except that super receives a RemoteCallbackList.
     */
    public QueryFansRankLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (QueryFansRankParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<QueryFansRankResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() is typed Object, so whatever queryFansRank returns reaches the task
                // unchecked against QueryFansRankResponse.
                return AppDataManager.getInstance(context).getALLiveDataManager().queryFansRank(params);
            }
        });
    }
}
