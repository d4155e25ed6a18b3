/*
 * Fetches room living info for a live room as a BaseLogic unit: invokeLogic fires a
 * ConcurrenceTask, built with the inherited defaultCallBack, whose call() asks the
 * AppDataManager's live data manager for getRoomLivingInfo with the typed params.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;

public class AVRoomLivingInfoLogic extends BaseLogic {
    /**
     * Set after the super constructor returns, in either constructor; a common params object of
     * another type throws ClassCastException here.
     */
    private RoomLiveINfoParams params = (RoomLiveINfoParams) getCommonParams();

    public AVRoomLivingInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(AVRoomLivingInfoLogic.this.context).getALLiveDataManager().getRoomLivingInfo(AVRoomLivingInfoLogic.this.params);
            }
        });
    }

    /**
     * Same setup as the Messenger constructor, but passes a RemoteCallbackList to BaseLogic.
     */
    public AVRoomLivingInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
