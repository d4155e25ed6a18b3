/*
 * Fetches second-level plates through fetchCommunityChannelList on a concurrence task. It takes
 * the same CommunityChannelParams as CommunityChannelLogic. The two differ only in the
 * data-manager method they call: fetchCommunityChannelList here and fetchCommunityChannel there.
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
 * 获取二级板块
 */
public class ChildPlateLogic extends BaseLogic {

    private CommunityChannelParams params;

    public ChildPlateLogic(Context context, Messenger messenger,
                           Bundle paramBundle) {
        super(context, messenger, paramBundle);
        // The params are cast once here and kept in the field, which no shown code reassigns.
        // Calling invokeLogic twice therefore sends the same params twice.
        params = (CommunityChannelParams) getCommonParams();
    }

    public ChildPlateLogic(Context context,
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
                // fetchCommunityChannelList returns second-level plates typed as CommunityChannelBean, the
                // same result type as the top-level channel list.
                return AppDataManager.getInstance(context)
                        .getCommunityDataManager().fetchCommunityChannelList(params);
            }
        });
    }

}
