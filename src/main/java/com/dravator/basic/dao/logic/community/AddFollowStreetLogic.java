/*
 * Follows a community through the community data manager's followCommunity on a concurrence task
 * typed CommonResponse. The FollowCommunityParams are cast from the bundle at construction.
 * CancelFollowStreetLogic is its counterpart, but it uses a separate CancelFollowCommunityParams
 * type.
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
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;

/** 关注街道
 */
public class AddFollowStreetLogic extends BaseLogic {
    private FollowCommunityParams params;

    public AddFollowStreetLogic(Context context, Messenger messenger,
                                Bundle paramBundle) {
        super(context, messenger, paramBundle);
        params = (FollowCommunityParams) getCommonParams();
    }

    public AddFollowStreetLogic(Context context,
                                RemoteCallbackList callbackList,
                                Bundle paramBundle) {
        super(context, callbackList, paramBundle);
        params = (FollowCommunityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // The community data manager is looked up through
                // AppDataManager.getInstance(context) each time call runs, not kept in a field.
                return AppDataManager.getInstance(context).getCommunityDataManager().followCommunity(params);
            }
        });
    }
}
