/*
 * Enters an IM room through the manager's enterImRoom, as a BaseLogic unit: EnterIMRoomParams come
 * from getCommonParams at construction, and invokeLogic submits the request in a ConcurrenceTask
 * typed to EnterIMRoomResponse with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;

public class EnterIMRoomLogic extends BaseLogic {
    /**
     * Initialised after super(...) returns; a null from getCommonParams passes the cast and is
     * handed to enterImRoom as is.
     */
    private EnterIMRoomParams params = (EnterIMRoomParams) getCommonParams();

    public EnterIMRoomLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<EnterIMRoomResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(EnterIMRoomLogic.this.context).getALLiveDataManager().enterImRoom(EnterIMRoomLogic.this.params);
            }
        });
    }

    public EnterIMRoomLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
