/*
 * Loads a media comment list. Either constructor reads RequestMCommentListParams from the bundle's
 * common params, and invokeLogic queues a ConcurrenceTask whose call forwards them to
 * queryMediaComments. The task gets defaultCallBack and goes through fireConcurrenceTask, so
 * invokeLogic must come after construction.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;

/**
 * 获取媒体评论列表
 */
public class MCommentListLogic extends BaseLogic {

    private RequestMCommentListParams params;

    /**
     * The Messenger and RemoteCallbackList constructors differ only in the channel given to
     * BaseLogic. Both fill params the same way.
     */
    public MCommentListLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (RequestMCommentListParams) super.getCommonParams();
    }

    public MCommentListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (RequestMCommentListParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep this type argument in step with the return type of queryMediaComments if either one
        // changes.
        fireConcurrenceTask(new ConcurrenceTask<MediaCommentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The data manager is looked up through AppDataManager.getInstance each time call
                // runs, not once when the object is built.
                return AppDataManager.getInstance(context).getSubscribeDataManager().queryMediaComments(params);
            }
        });
    }
}
