/*
 * Sends a live invitation: SendInviteParams are taken from the base class in the constructor, and
 * invokeLogic hands a task to fireConcurrenceTask that calls sendInvite and reports to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.SendInviteParams;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;

/**
 * Runs ALLiveDataManager.sendInvite for the presenter's SendInviteParams and answers with the
 * InvitationResponse.
 */
public class SendInvitedLiveLogic extends BaseLogic {

    /**
     * Set only in the constructors and read only in call(), so it holds the params present at
     * construction time.
     */
    private SendInviteParams params;

    public SendInvitedLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException when getCommonParams() returns anything other than a
        // SendInviteParams; null passes.
        params = (SendInviteParams) getCommonParams();
    }

    /**
     * Constructor for a RemoteCallbackList; the params are cast the same way.
     */
    public SendInvitedLiveLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SendInviteParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<InvitationResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so whatever sendInvite returns reaches the task without a
                // check against InvitationResponse.
                return AppDataManager.getInstance(context).getALLiveDataManager().sendInvite(params);
            }
        });
    }
}
