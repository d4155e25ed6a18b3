/*
 * Signs out of a link. LinkSignOutParams are read from the common params when the logic is built.
 * invokeLogic then hands fireConcurrenceTask a task on defaultCallBack, and that task's call
 * passes those params to the ALLive data manager's linkSignOut. The answer is typed as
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
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;

/**
 * Runs ALLiveDataManager.linkSignOut for the presenter's LinkSignOutParams and answers with the
 * CommonResponse.
 */
public class LinkSignOutLogic extends BaseLogic {

    /**
     * Cast from getCommonParams by both constructors; a different params type throws
     * ClassCastException.
     */
    private LinkSignOutParams params;

    /**
     * The two constructors do the same work and differ only in passing a Messenger or a
     * RemoteCallbackList to BaseLogic.
     */
    public LinkSignOutLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (LinkSignOutParams) getCommonParams();
    }

    public LinkSignOutLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (LinkSignOutParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever linkSignOut returns is passed back unchanged.
                return AppDataManager.getInstance(context).getALLiveDataManager().linkSignOut(params);
            }
        });
    }
}
