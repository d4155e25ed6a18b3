/*
 * Fetches articles for a hot search: either constructor hands its reply channel and bundle to
 * BaseLogic, then casts getCommonParams to GetArticleListByHotSearchParams, and invokeLogic wraps
 * a call to the big-data manager's searchArticlesByHotSearch in a ConcurrenceTask tied to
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
import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;

public class GetArticleListByHotSearchLogic extends BaseLogic {

    private GetArticleListByHotSearchParams params;

    public GetArticleListByHotSearchLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Runs after super has taken the bundle; a value of another type makes this cast throw
        // ClassCastException, while null is stored as is and later reaches
        // searchArticlesByHotSearch.
        params = (GetArticleListByHotSearchParams) getCommonParams();
    }

    public GetArticleListByHotSearchLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (GetArticleListByHotSearchParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getBigDataManager()
                        .searchArticlesByHotSearch(params);
            }
        });
    }
}
