/*
 * Submits a media application. The ApplyMediaParams captured at construction are passed with
 * uploadProcessCallback to applyMedia, inside a ConcurrenceTask typed for CommonResponse.
 * invokeLogic builds that task with defaultCallBack and hands it to fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;

/**
 * 申请入驻
 */
public class ApplyMediaLogic extends BaseLogic {

    private ApplyMediaParams params;

    /**
     * The cast has to follow super(...), which Java requires to be the first statement.
     */
    public ApplyMediaLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (ApplyMediaParams) getCommonParams();
    }

    public ApplyMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ApplyMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Like submitShot in UploadShotLogic, applyMedia also receives
                // uploadProcessCallback, a field not declared in this class.
                return AppDataManager.getInstance(context).getSubscribeDataManager().applyMedia(params, uploadProcessCallback);
            }
        });

    }
}
