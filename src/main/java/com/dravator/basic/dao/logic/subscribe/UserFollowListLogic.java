/*
 * Reads the user's follow list. CommonParams from the bundle are passed to getUserFollowList in a
 * ConcurrenceTask, which reports a UserFollowListResponse to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;

/**
 * 读取用户关注列表
 */

public class UserFollowListLogic extends BaseLogic {
    /**
     * Typed as CommonParams, so the cast succeeds for a CommonParams instance or any subclass of
     * it.
     */
    private CommonParams params;

    public UserFollowListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (CommonParams) getCommonParams();
    }

    public UserFollowListLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
        params = (CommonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UserFollowListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The data manager's return value is the task result as it stands; nothing here
                // checks it for null.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getUserFollowList(params);
            }
        });
    }
}
