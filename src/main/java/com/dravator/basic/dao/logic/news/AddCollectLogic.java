/*
 * Adds a news item to the collection by calling addCollectNews directly on AppDataManager, without
 * going through a sub-manager. The constructors cast the common params to AddCollectParams.
 * invokeLogic runs the call inside a ConcurrenceTask typed to NewsCollectBean with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;

/**
 * 添加收藏
 */
public class AddCollectLogic extends BaseLogic {

    private AddCollectParams params;

    public AddCollectLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (AddCollectParams) getCommonParams();

    }
    
    public AddCollectLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // A mismatched params type fails here with ClassCastException; a null is kept and passed
        // to addCollectNews.
        params = (AddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsCollectBean>(defaultCallBack) {

            @Override
            public Object call() {

                // The NewsCollectBean type argument is not enforced, since call() is declared to
                // return Object.
                return AppDataManager.getInstance(context).addCollectNews(params);
            }
        });

    }

}
