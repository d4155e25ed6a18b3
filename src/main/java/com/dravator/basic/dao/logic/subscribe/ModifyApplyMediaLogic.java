/*
 * Submits changes to a media application, uploading local files. Both constructors cast the common
 * params to ApplyMediaParams. invokeLogic fires a ConcurrenceTask, with defaultCallBack and result
 * type CommonResponse, whose call passes those params to applyMediaWithLocalFiles.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;

/**
 * 修改媒体
 */
public class ModifyApplyMediaLogic extends BaseLogic {

    private ApplyMediaParams params;

    /**
     * A params object of another type makes this cast throw ClassCastException at construction.
     */
    public ModifyApplyMediaLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (ApplyMediaParams) super.getCommonParams();
    }

    public ModifyApplyMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ApplyMediaParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // This is the only task in these classes that passes the data manager a second
                // argument, uploadProcessCallback, alongside params.
                return AppDataManager.getInstance(context).getSubscribeDataManager().applyMediaWithLocalFiles(params, uploadProcessCallback);
            }
        });
    }
}
