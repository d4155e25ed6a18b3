/*
 * Adds a live advance. The constructors take DoAdvanceParams from getCommonParams, and invokeLogic
 * passes fireConcurrenceTask a task whose call passes them to addLiveAdvance.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;

public class DoAdvanceLogic extends BaseLogic {
    DoAdvanceParams params;

    public DoAdvanceLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        // A request carrying another params type throws ClassCastException on this cast.
        params = (DoAdvanceParams) this.getCommonParams();
    }

    public DoAdvanceLogic(Context context, RemoteCallbackList defaultCallBack, Bundle request) {
        super(context, defaultCallBack, request);
        params = (DoAdvanceParams) this.getCommonParams();
    }

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrenceTask<DoAdvanceResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This goes to AppDataManager directly rather than through a sub-manager. The
                // result is typed as Object, so DoAdvanceResult is not checked here.
                return AppDataManager.getInstance(context).addLiveAdvance(params);
            }
        });
    }
}
