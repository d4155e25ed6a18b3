/*
 * Cancels a live advance, using the same DoAdvanceParams and DoAdvanceResult types as the add
 * request. The constructors read the params, and invokeLogic passes fireConcurrenceTask a task
 * whose call goes straight to AppDataManager.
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

/**
 * 取消预约
 */
public class CancelAdvanceLogic extends BaseLogic {

    DoAdvanceParams params;

    public CancelAdvanceLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        params = (DoAdvanceParams) this.getCommonParams();
    }

    public CancelAdvanceLogic(Context context, RemoteCallbackList defaultCallBack, Bundle request) {
        // The defaultCallBack argument goes only to super. invokeLogic uses the inherited member
        // of that name.
        super(context, defaultCallBack, request);
        params = (DoAdvanceParams) this.getCommonParams();
    }


    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrenceTask<DoAdvanceResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This is called on AppDataManager itself, not on one of its sub-managers.
                return AppDataManager.getInstance(context).cancelLiveAdvance(params);
            }
        });
    }
}
