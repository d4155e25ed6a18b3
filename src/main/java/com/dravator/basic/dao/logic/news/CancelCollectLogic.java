/*
 * Removes a collected news item through AppDataManager.cancelCollectNews. The constructors cast
 * the common params to CancelCollectParams. invokeLogic submits a ConcurrenceTask typed to
 * CommonResponse with defaultCallBack, whose call() performs the removal.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;

/**
 * 删除收藏
 */
public class CancelCollectLogic extends BaseLogic {

    private CancelCollectParams params;

    public CancelCollectLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (CancelCollectParams) getCommonParams();

    }
    
    public CancelCollectLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // A params object of another class throws ClassCastException here, before the task can be
        // built.
        params = (CancelCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {

                // call() returns Object, so the compiler does not check this value against
                // CommonResponse.
                return AppDataManager.getInstance(context).cancelCollectNews(params);
            }
        });

    }

}
