/*
 * Fetches the category list through fetchCommunityChannel on a concurrence task, using
 * CommunityChannelParams cast from the bundle when the object is built. The result is typed
 * CommunityChannelBean. ChildPlateLogic produces the same type from fetchCommunityChannelList with
 * the same params class.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

/**
 * 分类列表
 */
public class CommunityChannelLogic extends BaseLogic {

    private CommunityChannelParams params;

    public CommunityChannelLogic(Context context, Messenger messenger,
                                 Bundle paramBundle) {
        super(context, messenger, paramBundle);
        // A bundle carrying a params type other than CommunityChannelParams throws
        // ClassCastException here, during construction.
        params = (CommunityChannelParams) getCommonParams();
    }

    public CommunityChannelLogic(Context context,
                                 RemoteCallbackList callbackList,
                                 Bundle paramBundle) {
        super(context, callbackList, paramBundle);
        params = (CommunityChannelParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommunityChannelBean>(
                defaultCallBack) {

            @Override
            public Object call() {
                // Because call is declared to return Object, the compiler does not check this
                // value against the CommunityChannelBean type argument.
                return AppDataManager.getInstance(context)
                        .getCommunityDataManager().fetchCommunityChannel(params);
            }
        });
    }

}
