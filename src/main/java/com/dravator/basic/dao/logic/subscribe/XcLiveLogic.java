/*
 * Fetches a live stream list. XcLiveListParams cast from the common params feed getXcLiveList
 * inside a ConcurrenceTask, whose XcLiveBean-typed result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;

/**
 * 获取直播列表
 */

public class XcLiveLogic extends BaseLogic {
    /**
     * Set in both constructors after super(...) and read only by the task's call().
     */
    private XcLiveListParams params;

    public XcLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (XcLiveListParams) getCommonParams();
    }

    public XcLiveLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
        params = (XcLiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // A new task is built on every invokeLogic call, so each invocation fires its own task,
        // which reads the params field when call() runs.
        fireConcurrenceTask(new ConcurrenceTask<XcLiveBean>(
                this.defaultCallBack) {

            // The generic XcLiveBean, not the Object return type, records what getXcLiveList is
            // expected to produce.
            @Override
            public Object call() {
                // Runs as a concurrent task; whatever getXcLiveList returns is passed on unchanged.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getXcLiveList(params);
            }

        });
    }
}
