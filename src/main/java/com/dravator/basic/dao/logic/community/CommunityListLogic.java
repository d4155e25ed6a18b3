/*
 * Fetches the neighbour list through fetchCommunityList on a concurrence task. The
 * CommunityListParams are cast from the bundle at construction and kept for the task's call. The
 * result is typed CommunityListBean, the same type used by CommunitySearchLogic and
 * NeighborDetailedLogic.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.community.CommunityListParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;

/**
 * 邻里列表
 */
public class CommunityListLogic extends BaseLogic {

    private CommunityListParams params;

    public CommunityListLogic(Context context, Messenger messenger,
                              Bundle paramBundle) {
        super(context, messenger, paramBundle);
        // A bundle with another params type throws ClassCastException here. The RemoteCallbackList
        // constructor reads its params the same way.
        params = (CommunityListParams) getCommonParams();
    }

    public CommunityListLogic(Context context,
                              RemoteCallbackList callbackList,
                              Bundle paramBundle) {
        super(context, callbackList, paramBundle);
        params = (CommunityListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommunityListBean>(
                defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager.getInstance(context)
                        .getCommunityDataManager().fetchCommunityList(params);
            }
        });
    }

}
