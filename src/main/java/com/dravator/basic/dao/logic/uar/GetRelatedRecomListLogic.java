/*
 * Requests a related-recommendation list by forwarding the params captured at construction to
 * fetchRelatedRecomList on the news data manager, from inside a ConcurrenceTask built with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

public class GetRelatedRecomListLogic extends BaseLogic {

    private GetRelatedRecomListParams params;

    public GetRelatedRecomListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetRelatedRecomListParams) getCommonParams();
    }

    /**
     * Matches the Messenger constructor except that BaseLogic receives the RemoteCallbackList;
     * params is read the same way.
     */
    public GetRelatedRecomListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (GetRelatedRecomListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // The NewsContentResult type argument is not checked against call's Object return, so any
        // value fetchRelatedRecomList yields compiles.
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getNewsDataManager()
                        .fetchRelatedRecomList(params);
            }
        });
    }
}
