/*
 * Requests the reward gift ranking: the constructor captures RewardGiftRankParams, and invokeLogic
 * hands fireConcurrenceTask a task that calls the live data manager and reports through
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.RewardGiftRankParams;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;

/**
 * Runs ALLiveDataManager.getRewardGiftRank for the presenter's RewardGiftRankParams and answers
 * with the RewardGiftRankResponse.
 */
public class RewardGiftRankLogic extends BaseLogic {

    /**
     * Set once per instance during construction; call() reads it when the task runs, so changes
     * made to the params object before then are what gets sent.
     */
    private RewardGiftRankParams params;

    public RewardGiftRankLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Runs after super() as the language demands; if getCommonParams() is not a
        // RewardGiftRankParams the cast throws ClassCastException.
        params = (RewardGiftRankParams) getCommonParams();
    }

    /**
     * The RemoteCallbackList counterpart of the constructor above, with the same params cast.
     */
    public RewardGiftRankLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (RewardGiftRankParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RewardGiftRankResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever getRewardGiftRank returns, null included, becomes call()'s result; the
                // declared Object return type bypasses the RewardGiftRankResponse type argument.
                return AppDataManager.getInstance(context).getALLiveDataManager().getRewardGiftRank(params);
            }
        });
    }
}
