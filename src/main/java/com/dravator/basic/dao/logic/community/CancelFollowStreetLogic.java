/*
 * Cancels a community follow on a concurrence task by calling cancelFollowCommunity with
 * CancelFollowCommunityParams. Its result type is CommonResponse, the same as
 * AddFollowStreetLogic. The params are read once, at construction, by whichever constructor is
 * used. The Messenger and RemoteCallbackList variants differ only in the reply channel given to
 * BaseLogic.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;

/** 取消关注街道
 */
public class CancelFollowStreetLogic extends BaseLogic {
    private CancelFollowCommunityParams params;
    public CancelFollowStreetLogic(Context context, Messenger messenger,
                                   Bundle paramBundle) {
        super(context, messenger, paramBundle);
        // The cast runs right after super. A bundle holding another params type therefore fails
        // here with ClassCastException before invokeLogic can ever be called.
        params = (CancelFollowCommunityParams) getCommonParams();
    }

    public CancelFollowStreetLogic(Context context,
                                   RemoteCallbackList callbackList,
                                   Bundle paramBundle) {
        super(context, callbackList, paramBundle);
        params = (CancelFollowCommunityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // Runs off the calling thread inside the concurrence task, and the CommonResponse
                // from cancelFollowCommunity is delivered through defaultCallBack.
                return AppDataManager
                        .getInstance(context).getCommunityDataManager().cancelFollowCommunity(params);
            }
        });
    }
}
