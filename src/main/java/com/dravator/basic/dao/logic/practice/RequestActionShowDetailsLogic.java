/*
 * Loads one action show: the constructor keeps ActionShowParams, and invokeLogic runs
 * getActionShow in a ConcurrenceTask whose outcome goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;

/**
 * Runs PracticeDataManager.getActionShow for the presenter's ActionShowParams and answers with the
 * ActionShowBean.
 */
public class RequestActionShowDetailsLogic extends BaseLogic {

    /**
     * RequestActionShowListLogic uses this same type, so one ActionShowParams object can drive
     * both the detail request and the list request.
     */
    private ActionShowParams params;

    public RequestActionShowDetailsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A ClassCastException is thrown unless getCommonParams() returns an ActionShowParams or
        // null.
        params = (ActionShowParams) getCommonParams();
    }

    /**
     * RemoteCallbackList variant with the same params cast.
     */
    public RequestActionShowDetailsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ActionShowParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ActionShowBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns a single ActionShowBean where the list logic returns an
                // ActionShowResponse, although call() itself is typed only as Object.
                return AppDataManager.getInstance(context).getPracticeDataManager().getActionShow(params);
            }
        });
    }
}
