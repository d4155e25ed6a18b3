/*
 * Asks the user data manager whether accounts must be merged: IsNeedMergeParams are taken in the
 * constructor, and invokeLogic fires a task that calls isNeedMerge.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;

/**
 * 是否需要账户合并
 */
public class RequestIsNeedMergeLogic extends BaseLogic {

    /**
     * Assigned after super() in both constructors and read only by call().
     */
    private IsNeedMergeParams params;

    public RequestIsNeedMergeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (IsNeedMergeParams) getCommonParams();
    }

    /**
     * Same setup as the Messenger constructor, with a RemoteCallbackList in its place.
     */
    public RequestIsNeedMergeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (IsNeedMergeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed IsNeedMergeResult and given the inherited defaultCallBack.
        fireConcurrenceTask(new ConcurrenceTask<IsNeedMergeResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getUserDataManager().isNeedMerge(params);
            }
        });
    }
}
