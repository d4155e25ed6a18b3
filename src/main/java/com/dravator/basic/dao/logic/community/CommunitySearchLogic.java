/*
 * Searches the community through searchCommunity on a concurrence task, with a CommunityListBean
 * result like CommunityListLogic. Unlike the other logics, it reads its params straight from
 * paramBundle under the key "logic_param_key" instead of through getCommonParams.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.community.CommunitySearchParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;

/**
 * 搜索邻里
 */
public class CommunitySearchLogic extends BaseLogic {

    private CommunitySearchParams params;

    public CommunitySearchLogic(Context context, Messenger messenger,
                                Bundle paramBundle) {
        super(context, messenger, paramBundle);
        // getParcelable returns null when the key is absent, which leaves params null. A stored
        // value of another Parcelable type throws ClassCastException on this assignment, and a
        // null paramBundle fails here with NullPointerException.
        params = paramBundle.getParcelable("logic_param_key");
    }

    public CommunitySearchLogic(Context context,
                                RemoteCallbackList callbackList,
                                Bundle paramBundle) {
        super(context, callbackList, paramBundle);
        params = paramBundle.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommunityListBean>(
                defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCommunityDataManager().searchCommunity(params);
            }
        });
    }

}
