/*
 * Builds from a Messenger or a RemoteCallbackList like its siblings and casts the common params to
 * LeaderChannelParam, but starts no concurrence task.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.main.LeaderChannelParam;

/**
 * 领导频道请求，invokeLogic 不执行任何操作
 */
public class RequestLeaderChannelLogic extends BaseLogic {

    /**
     * The cast runs at construction, after the base constructor, so a params object of another
     * type makes construction throw.
     */
    private LeaderChannelParam params = (LeaderChannelParam) getCommonParams();

    public RequestLeaderChannelLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {

    }

    public RequestLeaderChannelLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }
    
}
