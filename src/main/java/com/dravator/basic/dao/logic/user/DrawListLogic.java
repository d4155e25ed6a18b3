/*
 * Requests the user's draw list by passing a MyAccountListParams object to the user data manager's
 * getDrawList. The constructors only pick the reply channel, and invokeLogic wraps the request in
 * a ConcurrenceTask that carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.DrawListResponse;

public class DrawListLogic extends BaseLogic {

    /**
     * The cast runs once, after the super constructor returns. A common-params object of another
     * class throws ClassCastException at construction.
     */
    private MyAccountListParams params = (MyAccountListParams) getCommonParams();

    public DrawListLogic(Context context, Messenger returnMessenger, Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public DrawListLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
        super(context, returnCallback, extralData);
    }

    @Override
    public void invokeLogic() {

        // call() is declared to return Object, so the compiler does not check the getDrawList
        // result against the DrawListResponse type argument.
        this.fireConcurrenceTask(new ConcurrenceTask<DrawListResponse>(this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager
                        .getInstance(context)
                        .getUserDataManager()
                        .getDrawList(params);
            }
        });

    }
}
