/*
 * Enters a PK. PKIntoParams are taken from the common params at construction. invokeLogic then
 * queues one ConcurrenceTask with defaultCallBack, whose call asks the ALLive data manager's
 * enterPk with those params. The result is typed CommonResponse.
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
import com.dravator.basic.dao.model.params.allive.PKIntoParams;

/**
 * Runs ALLiveDataManager.enterPk for the presenter's PKIntoParams and answers with the
 * CommonResponse.
 */
public class PKIntoLogic extends BaseLogic {

    /**
     * Read in both constructors by casting getCommonParams; a mismatched type throws
     * ClassCastException.
     */
    private PKIntoParams params;

    /**
     * This constructor and the next share their body and differ only in the Messenger or
     * RemoteCallbackList given to BaseLogic.
     */
    public PKIntoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (PKIntoParams) getCommonParams();
    }

    public PKIntoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PKIntoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever enterPk returns is passed back as the task's result.
                return AppDataManager.getInstance(context).getALLiveDataManager().enterPk(params);
            }
        });
    }
}
