/*
 * Creates an AV room through the manager's createAvRoom, as a BaseLogic unit: CreateAVRoomParams
 * are taken from getCommonParams when the object is built, and invokeLogic runs the request in a
 * ConcurrenceTask typed to CreateAVRoomResponse with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.allive.CreateAVRoomParams;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;

public class CreateAVRoomInfoLogic extends BaseLogic {
    /**
     * Set after super(...) in both constructors; a differently typed common params object throws
     * ClassCastException during construction.
     */
    private CreateAVRoomParams params = (CreateAVRoomParams) getCommonParams();

    public CreateAVRoomInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CreateAVRoomResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(CreateAVRoomInfoLogic.this.context).getALLiveDataManager().createAvRoom(CreateAVRoomInfoLogic.this.params);
            }
        });
    }

    public CreateAVRoomInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
