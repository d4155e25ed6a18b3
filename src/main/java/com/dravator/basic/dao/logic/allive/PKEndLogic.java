/*
 * Reads PKEndParams from the common params when built. invokeLogic then hands fireConcurrenceTask
 * a task on defaultCallBack, whose call passes those params to the ALLive data manager's endPk.
 * PKCloseLogic uses the same params type but calls endPkSession.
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
import com.dravator.basic.dao.model.params.allive.PKEndParams;

/**
 * Runs ALLiveDataManager.endPk for the presenter's PKEndParams and answers with the CommonResponse.
 */
public class PKEndLogic extends BaseLogic {

    /**
     * Set by each constructor from getCommonParams; any other params type makes the cast throw
     * ClassCastException.
     */
    private PKEndParams params;

    /**
     * Only the Messenger or RemoteCallbackList handed to BaseLogic differs between the two
     * constructors.
     */
    public PKEndLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (PKEndParams) getCommonParams();
    }

    public PKEndLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PKEndParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result of endPk is returned as is.
                return AppDataManager.getInstance(context).getALLiveDataManager().endPk(params);
            }
        });
    }
}
