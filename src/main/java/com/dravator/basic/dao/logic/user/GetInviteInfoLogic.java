/*
 * Retrieves invite information with the user data manager's getInviteInfo, passing
 * GetInviteInfoParams taken from the common params. The call is wrapped in a ConcurrenceTask typed
 * GetInviteInfoResponse that carries defaultCallBack. invokeLogic builds the task, and the request
 * happens in call().
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;

public class GetInviteInfoLogic extends BaseLogic {

    /**
     * Initialised after BaseLogic's constructor returns. A params object of another class throws
     * ClassCastException.
     */
    private GetInviteInfoParams params = (GetInviteInfoParams) getCommonParams();

    /**
     * The two constructors differ only in the reply channel, an Android Messenger or a
     * RemoteCallbackList. Both forward it unchanged to BaseLogic.
     */
    public GetInviteInfoLogic(Context context, Messenger returnMessenger, Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public GetInviteInfoLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
        super(context, returnCallback, extralData);
    }

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrenceTask<GetInviteInfoResponse>(this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager
                        .getInstance(context)
                        .getUserDataManager()
                        .getInviteInfo(params);
            }
        });

    }
}
