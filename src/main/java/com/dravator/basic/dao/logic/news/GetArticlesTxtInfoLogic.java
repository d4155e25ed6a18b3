/*
 * Loads an article's text details through AppDataManager.getArticlesTxtInfo. The constructors cast
 * the common params to GetArticlesTxtInfoParams. invokeLogic defers the lookup into a
 * ConcurrenceTask typed to GetArticlesTxtInfoResponse that carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;

/**
 * 获取资讯文本详情
 */
public class GetArticlesTxtInfoLogic extends BaseLogic {

    /**
     * Set once by either constructor and passed to getArticlesTxtInfo when the task runs.
     */
    private GetArticlesTxtInfoParams params;

    public GetArticlesTxtInfoLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        // Throws ClassCastException if the common params are another type; a null is stored and
        // later passed on as is.
        params = (GetArticlesTxtInfoParams) getCommonParams();
    }
    
    public GetArticlesTxtInfoLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // Same result as the Messenger constructor, with a RemoteCallbackList passed to BaseLogic.
        params = (GetArticlesTxtInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetArticlesTxtInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {

                // Returns Object, so the compiler does not tie this value to
                // GetArticlesTxtInfoResponse; params is read when call() runs.
                return AppDataManager.getInstance(context).getArticlesTxtInfo(params);
            }
        });
    }

}
