/*
 * Checks the shut-up list. The constructor casts the common params to IsInShutupListParams.
 * invokeLogic then hands fireConcurrenceTask a task on defaultCallBack, and that task's call
 * passes those params to the ALLive data manager's getShutupList. The answer is typed
 * IsInShutupListResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.IsInShutupListParams;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;

/**
 * Runs ALLiveDataManager.getShutupList for the presenter's IsInShutupListParams and answers with
 * the IsInShutupListResponse.
 */
public class IsInShutupListLogic extends BaseLogic {

    /**
     * Read once in each constructor; if getCommonParams holds another params type, a
     * ClassCastException is thrown.
     */
    private IsInShutupListParams params;

    /**
     * The Messenger constructor here and the RemoteCallbackList one below share the same params
     * handling.
     */
    public IsInShutupListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (IsInShutupListParams) getCommonParams();
    }

    public IsInShutupListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (IsInShutupListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<IsInShutupListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is looked up on each run, and the result of getShutupList is
                // returned as is.
                return AppDataManager.getInstance(context).getALLiveDataManager().getShutupList(params);
            }
        });
    }
}
