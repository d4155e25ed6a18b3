/*
 * Requests the label list by casting the common params to GetLabelListParams at construction and,
 * when invokeLogic runs, passing them to fetchLabelList on the news data manager inside a
 * ConcurrenceTask that carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;

public class RequestLabelListLogic extends BaseLogic {

    private GetLabelListParams params;

    public RequestLabelListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // If getCommonParams yields something other than GetLabelListParams, construction fails
        // here with ClassCastException before invokeLogic can run.
        this.params = (GetLabelListParams) getCommonParams();
    }

    public RequestLabelListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetLabelListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // invokeLogic returns nothing itself; fetchLabelList is reached only through the task's
        // call method.
        fireConcurrenceTask(new ConcurrenceTask<GetLabelListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getNewsDataManager().fetchLabelList(params);
            }
        });
    }
}
