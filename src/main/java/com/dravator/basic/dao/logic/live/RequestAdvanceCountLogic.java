/*
 * Requests the advance count. Both constructors only pass their reply route and request to
 * BaseLogic and keep no params. invokeLogic then passes fireConcurrenceTask a task whose call
 * reads the count from AppDataManager.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;

public class RequestAdvanceCountLogic extends BaseLogic {


    public RequestAdvanceCountLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
    }

    public RequestAdvanceCountLogic(Context context, RemoteCallbackList callBack, Bundle request) {
        super(context, callBack, request);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrenceTask<GetAdvanceCountResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // This call takes no arguments, so nothing from the request bundle shapes the
                // query.
                return AppDataManager.getInstance(context).getAdvanceCount();
            }
        });
    }

}
