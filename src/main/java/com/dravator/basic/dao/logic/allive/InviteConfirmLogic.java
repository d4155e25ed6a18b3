/*
 * Accepts an invite. The AcceptInviteParams come from the common params at construction. When
 * invokeLogic runs, fireConcurrenceTask gets a task built on defaultCallBack, and its call asks
 * the ALLive data manager to acceptInvite with those params. The result is typed as the shared
 * CommonResponse.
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
import com.dravator.basic.dao.model.params.allive.AcceptInviteParams;

/**
 * Runs ALLiveDataManager.acceptInvite for the presenter's AcceptInviteParams and answers with the
 * CommonResponse.
 */
public class InviteConfirmLogic extends BaseLogic {

    /**
     * Cast once from getCommonParams; any other params type throws ClassCastException while the
     * logic is being built.
     */
    private AcceptInviteParams params;

    /**
     * This constructor and the next differ only in passing a Messenger or a RemoteCallbackList to
     * BaseLogic.
     */
    public InviteConfirmLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (AcceptInviteParams) getCommonParams();
    }

    public InviteConfirmLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AcceptInviteParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result of acceptInvite goes back unchanged.
                return AppDataManager.getInstance(context).getALLiveDataManager().acceptInvite(params);
            }
        });
    }
}
