/*
 * Lists messages left for the current media account. Both constructors cast the common params to
 * QueryMessageByMediaParams. invokeLogic wraps queryMessageByMedia in a ConcurrenceTask with
 * defaultCallBack and fires it through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;

/**
 * 查询给我的留言列表
 */
public class QueryGiveMeMessageLogic extends BaseLogic {

    private QueryMessageByMediaParams params;

    /**
     * An unexpected params type in the bundle makes this cast throw ClassCastException while the
     * object is built.
     */
    public QueryGiveMeMessageLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (QueryMessageByMediaParams) super.getCommonParams();
    }

    public QueryGiveMeMessageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (QueryMessageByMediaParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep QueryMessageByMediaBean in step with what queryMessageByMedia returns.
        fireConcurrenceTask(new ConcurrenceTask<QueryMessageByMediaBean>(defaultCallBack) {

            @Override
            public Object call() {
                // Nothing is checked before the call: whatever params the constructor read is
                // passed straight to queryMessageByMedia.
                return AppDataManager.getInstance(context).getSubscribeDataManager().queryMessageByMedia(params);
            }
        });
    }
}
