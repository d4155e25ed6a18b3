/*
 * Cancels a PK. PKCancelParams are read from the common params at construction. invokeLogic then
 * queues one ConcurrenceTask with defaultCallBack, whose call sends those params to the ALLive
 * data manager's cancelPk. The result is typed as CommonResponse.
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
import com.dravator.basic.dao.model.params.allive.PKCancelParams;

/**
 * Runs ALLiveDataManager.cancelPk for the presenter's PKCancelParams and answers with the
 * CommonResponse.
 */
public class InvitePKCancelLogic extends BaseLogic {

    /**
     * Filled by either constructor from getCommonParams; a mismatched type makes the cast throw
     * ClassCastException.
     */
    private PKCancelParams params;

    /**
     * The constructors are identical except for the Messenger or RemoteCallbackList given to
     * BaseLogic.
     */
    public InvitePKCancelLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (PKCancelParams) getCommonParams();
    }

    public InvitePKCancelLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PKCancelParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever cancelPk returns is handed back as the task's result.
                return AppDataManager.getInstance(context).getALLiveDataManager().cancelPk(params);
            }
        });
    }
}
