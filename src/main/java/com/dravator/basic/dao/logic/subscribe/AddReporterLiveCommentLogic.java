/*
 * Posts a reporter comment. The constructors cast the common params to AddReporterCommentParams, a
 * class from the user params package. invokeLogic nevertheless sends them to addReporterComment on
 * the subscribe data manager, inside a ConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;

/**
 * 发表记者直播评论
 */
public class AddReporterLiveCommentLogic extends BaseLogic {

    /**
     * A failed cast surfaces in the constructor as ClassCastException, before invokeLogic can run.
     */
    private AddReporterCommentParams params;

    public AddReporterLiveCommentLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (AddReporterCommentParams) getCommonParams();
    }

    public AddReporterLiveCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddReporterCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The data manager is fetched through AppDataManager.getInstance(context) each
                // time call() runs.
                return AppDataManager.getInstance(context).getSubscribeDataManager().addReporterComment(params);
            }
        });

    }
}
