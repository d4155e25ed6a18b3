/*
 * Requests the general shot list. The ListParams captured at construction are passed to
 * getShotList inside a ConcurrenceTask's call(). invokeLogic submits that task through
 * fireConcurrenceTask with defaultCallBack attached.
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
 * 拍客列表
 */
public class RequestShotListLogic extends BaseLogic {

    /**
     * Null if getCommonParams() returned null, since casting null does not throw.
     */
    private ListParams params;

    public RequestShotListLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (ListParams) getCommonParams();
    }

    public RequestShotListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<ShotListResoponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Differs from RequestMyShotListLogic only in calling getShotList instead of
                // getMyShotList.
                return AppDataManager.getInstance(context).getShotDataManager().getShotList(params);
            }
        });

    }
}
