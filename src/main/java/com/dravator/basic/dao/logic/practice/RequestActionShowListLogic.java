/*
 * Lists action shows: ActionShowParams are read at construction, and invokeLogic queues a task
 * that calls getActionShowList on the practice data manager and reports to defaultCallBack.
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
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;

/**
 * Runs PracticeDataManager.getActionShowList for the presenter's ActionShowParams and answers with
 * the ActionShowResponse.
 */
public class RequestActionShowListLogic extends BaseLogic {

    /**
     * Same params type as the show-details logic; only the manager method called differs.
     */
    private ActionShowParams params;

    public RequestActionShowListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException when getCommonParams() yields a params class other than
        // ActionShowParams.
        params = (ActionShowParams) getCommonParams();
    }

    /**
     * Constructor for a RemoteCallbackList; it reads the params the same way as the Messenger
     * constructor.
     */
    public RequestActionShowListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ActionShowParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ActionShowResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is resolved on each call, and the result passes through as Object,
                // unchecked against ActionShowResponse.
                return AppDataManager.getInstance(context).getPracticeDataManager().getActionShowList(params);
            }
        });
    }
}
