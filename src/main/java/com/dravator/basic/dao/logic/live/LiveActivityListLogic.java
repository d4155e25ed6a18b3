/*
 * Loads the live activity list. The constructors store the LiveActivityParams from
 * getCommonParams, and invokeLogic passes fireConcurrenceTask a task whose call queries the RTF
 * data manager with them.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;

public class LiveActivityListLogic  extends BaseLogic {

    private LiveActivityParams liveActivityParams;

    public LiveActivityListLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        // This must follow super, since BaseLogic has to be set up before getCommonParams is read.
        // A mismatched params type fails with ClassCastException.
        liveActivityParams = (LiveActivityParams)this.getCommonParams();;
    }

    public LiveActivityListLogic(Context context, RemoteCallbackList callBackList, Bundle request) {
        super(context, callBackList, request);
        liveActivityParams = (LiveActivityParams)this.getCommonParams();;
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrenceTask<LiveActivityBaseResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This is the only request here that uses getRTFDataManager. The result comes back
                // typed as Object, unchecked against LiveActivityBaseResult.
                return AppDataManager.getInstance(context).getRTFDataManager().getLiveActivity(liveActivityParams);
            }
        });
    }

}
