/*
 * Joins a fan to an AV room through the manager's fansJoinAvRoom, as a BaseLogic unit:
 * FansJoinAVRoomParams is cast from the common params at construction, and invokeLogic runs the
 * call in a ConcurrenceTask bound to the inherited defaultCallBack.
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
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;

public class FansJoinAVRoomInfoLogic extends BaseLogic {
    private FansJoinAVRoomParams params = (FansJoinAVRoomParams) getCommonParams();

    public FansJoinAVRoomInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(FansJoinAVRoomInfoLogic.this.context).getALLiveDataManager().fansJoinAvRoom(FansJoinAVRoomInfoLogic.this.params);
            }
        });
    }

    /**
     * Builds the same logic around a RemoteCallbackList instead of a Messenger; the params field
     * is filled the same way.
     */
    public FansJoinAVRoomInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
