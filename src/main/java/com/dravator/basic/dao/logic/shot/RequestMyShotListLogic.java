/*
 * Requests a shot list through getMyShotList on the shot data manager. Construction captures the
 * ListParams, and invokeLogic only builds and submits the task, so the request itself is made
 * inside the ConcurrenceTask's call().
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;

/**
 * 我的拍客列表
 */
public class RequestMyShotListLogic extends BaseLogic {

    /**
     * Same ListParams type that RequestMyShotCommentListLogic and RequestShotListLogic use.
     */
    private ListParams params;

    public RequestMyShotListLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (ListParams) getCommonParams();
    }

    public RequestMyShotListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // The type argument ShotListResoponse names the expected result, though call() itself is
        // declared to return Object.
        fireConcurrenceTask(new ConcurrenceTask<ShotListResoponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getShotDataManager().getMyShotList(params);
            }
        });

    }
}
