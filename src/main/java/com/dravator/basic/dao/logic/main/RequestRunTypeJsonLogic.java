/*
 * Asks AppDataManager for the run-type JSON on a concurrence task and hands the
 * RunTypeJsonResponse to defaultCallBack. It takes no parameters and reads no Bundle keys of its
 * own.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;

public class RequestRunTypeJsonLogic extends BaseLogic {

    public RequestRunTypeJsonLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RunTypeJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Goes straight to AppDataManager rather than its cache manager, as
                // FirstInstallationLogic and NewsVersionLogic also do.
                return AppDataManager.getInstance(context).getRunTypeJson();
            }
        });
    }

    public RequestRunTypeJsonLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
