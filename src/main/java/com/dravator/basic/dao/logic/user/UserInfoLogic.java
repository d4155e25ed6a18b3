/*
 * Fetches user info for a caller reached through either a Messenger or a RemoteCallbackList.
 * invokeLogic wraps the user data manager's getUserInfo call in a ConcurrenceTask built with
 * defaultCallBack and hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

public class UserInfoLogic extends BaseLogic {

    /**
     * Set only after super(...) completes, so getCommonParams reads the Bundle already passed to
     * the base class.
     */
    private UserInfoParams params = (UserInfoParams) getCommonParams();

    public UserInfoLogic(Context context, Messenger callBack, Bundle params) {
        super(context, callBack, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UserInfoBean>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context)
                        .getUserDataManager()
                        .getUserInfo(params);
            }
        });
    }

    public UserInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }
}
