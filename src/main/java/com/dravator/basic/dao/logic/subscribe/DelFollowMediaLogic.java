/*
 * Sends an unfollow-media request through the subscribe data manager. Each constructor hands its
 * arguments to BaseLogic, the params field is cast from getCommonParams, and invokeLogic wraps the
 * unfollowMedia call in a ConcurrenceTask built with defaultCallBack.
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

public class DelFollowMediaLogic extends BaseLogic {

    /**
     * Java runs this initializer after BaseLogic's constructor returns, whichever constructor is
     * used. If getCommonParams returns a type other than FollowMediaParams, the cast throws
     * ClassCastException and the object is never built.
     */
    private FollowMediaParams params = (FollowMediaParams) getCommonParams();

    public DelFollowMediaLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public DelFollowMediaLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().unfollowMedia(params);
            }
        });
    }
}
