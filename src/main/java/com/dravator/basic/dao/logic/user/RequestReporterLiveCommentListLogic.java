/*
 * Loads a reporter live's comment list: ReporterLiveCommentListParams are read in the constructor,
 * and invokeLogic fires a task whose call() runs getReporterLiveCommentList.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.ReporterLiveCommentListParams;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;

/**
 * Runs SubscribeDataManager.getReporterLiveCommentList for the presenter's
 * ReporterLiveCommentListParams and answers with the ReporterLiveCommentListResponse.
 */
public class RequestReporterLiveCommentListLogic extends BaseLogic {

    /**
     * Cast from getCommonParams in each constructor; a different params class throws
     * ClassCastException there.
     */
    private ReporterLiveCommentListParams params;

    public RequestReporterLiveCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ReporterLiveCommentListParams) getCommonParams();
    }

    /**
     * Variant taking a RemoteCallbackList in place of a Messenger.
     */
    public RequestReporterLiveCommentListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ReporterLiveCommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed ReporterLiveCommentListResponse and built with defaultCallBack.
        fireConcurrenceTask(new ConcurrenceTask<ReporterLiveCommentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Although the class sits in the user package, the request goes through
                // getSubscribeDataManager().
                return AppDataManager.getInstance(context).getSubscribeDataManager().getReporterLiveCommentList(params);
            }
        });
    }
}
