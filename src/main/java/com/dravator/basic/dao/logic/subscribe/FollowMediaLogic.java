/*
 * Sends a follow-media request through the subscribe data manager. It uses the same
 * FollowMediaParams type as DelFollowMediaLogic but calls followMedia, inside a ConcurrenceTask
 * whose result is a CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;

public class FollowMediaLogic extends BaseLogic {

    /**
     * Evaluated after the base constructor for either constructor path; a mismatched params type
     * fails here with ClassCastException.
     */
    private FollowMediaParams params = (FollowMediaParams) getCommonParams();

    public FollowMediaLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public FollowMediaLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        // The work sits in call(); invokeLogic itself only hands the task to fireConcurrenceTask.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().followMedia(params);
            }
        });
    }
}
