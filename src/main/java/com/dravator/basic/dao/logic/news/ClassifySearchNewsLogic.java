/*
 * Searches news by category through AppDataManager.classifySearchNews. Each constructor passes its
 * arguments to BaseLogic and casts the common params to ClassifySearchNewsParam. invokeLogic wraps
 * the search in a ConcurrenceTask typed to NewsContentResult with defaultCallBack and hands it to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 按分类搜索资讯
 */
public class ClassifySearchNewsLogic extends BaseLogic {

    /**
     * Set once by either constructor and passed to classifySearchNews when the task runs.
     */
    private ClassifySearchNewsParam params;

    public ClassifySearchNewsLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // The cast must come after super, which Java requires to run first; a mismatched type
        // throws ClassCastException.
        params = (ClassifySearchNewsParam) getCommonParams();
    }

    public ClassifySearchNewsLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // Differs from the Messenger constructor only in the RemoteCallbackList given to
        // BaseLogic.
        params = (ClassifySearchNewsParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The NewsContentResult type argument is not enforced on this return, since call()
                // is declared as Object.
                return AppDataManager.getInstance(context).classifySearchNews(params);
            }
        });

    }
}
