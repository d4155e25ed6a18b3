/*
 * Fetches the prize list: a constructor takes PrizeListParam from the common params, and
 * invokeLogic fires a task whose call() asks the cache manager, not the user data manager, for
 * getPrizeList.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;

/**
 * Runs AppDataRepository.getPrizeList for the presenter's PrizeListParam and answers with the
 * PrizeListResponse.
 */
public class PrizeListLogic extends BaseLogic {

    /**
     * Typed PrizeListParam; a mismatched params object fails the cast at construction.
     */
    private PrizeListParam params;

    public PrizeListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (PrizeListParam) getCommonParams();
    }

    public PrizeListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PrizeListParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PrizeListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Goes through AppDataManager.getInstance(context).getCacheManager(), the only
                // logic in these files that reads from that manager.
                return AppDataManager.getInstance(context).getCacheManager().getPrizeList(params);
            }
        });
    }
}
