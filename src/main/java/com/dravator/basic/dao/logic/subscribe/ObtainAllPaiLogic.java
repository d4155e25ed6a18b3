/*
 * Loads the full content list. Either constructor casts the bundle's common params to
 * ObtainAllPaiParams. invokeLogic queues a ConcurrenceTask, built with defaultCallBack, whose call
 * passes them to getRegisterMediaDetail. The result type is the news package's NewsContentResult.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 查询全部内容列表
 */
public class ObtainAllPaiLogic extends BaseLogic {

    private ObtainAllPaiParams params;

    public ObtainAllPaiLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        // The this-qualified assignment has the same effect as the plain assignment in the other
        // classes.
        this.params = (ObtainAllPaiParams) super.getCommonParams();
    }

    public ObtainAllPaiLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (ObtainAllPaiParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The result uses the news NewsContentResult type; keep it in step with what getRegisterMediaDetail
        // returns.
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The method called is getRegisterMediaDetail. call returns Object, so only the
                // type argument above states the expected result type.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getRegisterMediaDetail(params);
            }
        });
    }
}
