/*
 * Checks a payment result by passing CheckPayResultParams to the user data manager's
 * checkPayResult. Its task is typed CommonResponse rather than PayResponse, unlike
 * MediaContentPayLogic and LiveTopUpLogic, which start payments. invokeLogic builds the task, and
 * call() makes the request.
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
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;

public class MediaCheckPayResultLogic extends BaseLogic {

    /**
     * Cast after super(...) returns. It throws ClassCastException if the common params are another
     * class.
     */
    private CheckPayResultParams params = (CheckPayResultParams) getCommonParams();

    public MediaCheckPayResultLogic(Context context, Messenger returnMessenger, Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public MediaCheckPayResultLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
        super(context, returnCallback, extralData);
    }

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager
                        .getInstance(context)
                        .getUserDataManager()
                        .checkPayResult(params);
            }
        });

    }
}
