/*
 * Submits a shot. The ShotSubmitParams taken at construction go, together with
 * uploadProcessCallback, to submitShot inside a ConcurrenceTask typed for CommonResponse.
 * invokeLogic hands that task to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;

/**
 * 拍客投稿
 */
public class UploadShotLogic extends BaseLogic {

    private ShotSubmitParams params;

    public UploadShotLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (ShotSubmitParams) getCommonParams();
    }

    public UploadShotLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ShotSubmitParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the list and detail requests in this package, this call also passes
                // uploadProcessCallback alongside the params; that field is not declared in this
                // class.
                return AppDataManager.getInstance(context).getShotDataManager().submitShot(params,uploadProcessCallback);
            }
        });

    }
}
