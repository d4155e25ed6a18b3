/*
 * Submits a draw-out request by sending the DrawOutParams taken from the common params to the user
 * data manager's drawOut inside a ConcurrenceTask typed CommonResponse. Nothing is checked or
 * changed locally before the call.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.DrawOutParams;

public class DrawOutLogic extends BaseLogic {

    /**
     * Initialised after BaseLogic's constructor returns. A null common-params value stays null and
     * is passed to drawOut as it is.
     */
    private DrawOutParams params = (DrawOutParams) getCommonParams();

    public DrawOutLogic(Context context, Messenger returnMessenger, Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public DrawOutLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
        super(context, returnCallback, extralData);
    }

    @Override
    public void invokeLogic() {

        // invokeLogic only builds and hands off the task with defaultCallBack. drawOut is reached
        // only from call().
        this.fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager
                        .getInstance(context)
                        .getUserDataManager()
                        .drawOut(params);
            }
        });

    }
}
