/*
 * Undoes a member kick through the AL live data manager's cancelKickMember, as a BaseLogic unit
 * whose invokeLogic runs the request on a ConcurrenceTask with the inherited defaultCallBack.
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

public class CancelKickMemberLogic extends BaseLogic {
    /**
     * KickMemberParams is read from the common params during construction; a params object of
     * another type makes construction fail with ClassCastException.
     */
    private KickMemberParams params = (KickMemberParams) getCommonParams();

    public CancelKickMemberLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(CancelKickMemberLogic.this.context).getALLiveDataManager().cancelKickMember(CancelKickMemberLogic.this.params);
            }
        });
    }

    public CancelKickMemberLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
