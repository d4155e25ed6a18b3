/*
 * Removes a member. KickMemberParams are taken from the common params at construction. On
 * invokeLogic, fireConcurrenceTask receives one task tied to defaultCallBack, and that task's call
 * sends the params to the ALLive data manager's kickMember. The result is typed as CommonResponse.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;

/**
 * Runs ALLiveDataManager.kickMember for the presenter's KickMemberParams and answers with the
 * CommonResponse.
 */
public class KickMemberLogic extends BaseLogic {

    /**
     * Assigned in each constructor; a params object of another type makes the cast throw
     * ClassCastException.
     */
    private KickMemberParams params;

    /**
     * Only the reply channel passed to BaseLogic, a Messenger or a RemoteCallbackList, separates
     * the constructors.
     */
    public KickMemberLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (KickMemberParams) getCommonParams();
    }

    public KickMemberLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (KickMemberParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result of kickMember is returned as given.
                return AppDataManager.getInstance(context).getALLiveDataManager().kickMember(params);
            }
        });
    }
}
