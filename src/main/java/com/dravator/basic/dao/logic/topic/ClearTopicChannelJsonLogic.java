/*
 * Clears the topic data manager's cache inside a ConcurrenceTask fired with defaultCallBack, and
 * whatever clearCache() returns becomes the task's result. The constructors only forward to
 * BaseLogic, and work starts in invokeLogic().
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

public class ClearTopicChannelJsonLogic extends BaseLogic {

    /**
     * The two constructors differ only in how the caller is reached, through a single Messenger or
     * a RemoteCallbackList, and both hand everything to BaseLogic.
     */
    public ClearTopicChannelJsonLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public ClearTopicChannelJsonLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        // No common params are cast here, so the task depends only on context.
        fireConcurrenceTask(new ConcurrenceTask<TopicDetailJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getTopicDataManager().clearCache();
            }
        });
    }
}
