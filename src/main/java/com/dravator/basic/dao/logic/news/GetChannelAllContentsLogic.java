/*
 * Fetches a channel's news through AppDataManager.getChannelAllContents. Either constructor casts
 * the common params to GetChannelAllContentsParams after BaseLogic is set up. invokeLogic hands
 * fireConcurrenceTask a ConcurrenceTask typed to NewsContentResult, bound to defaultCallBack, that
 * performs the fetch.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 根据频道获取新闻
 */
public class GetChannelAllContentsLogic extends BaseLogic {

    /**
     * Set once by either constructor and passed to getChannelAllContents when the task runs.
     */
    private GetChannelAllContentsParams params;

    public GetChannelAllContentsLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        // The cast throws ClassCastException for any other params class; a null passes through to
        // getChannelAllContents.
        params = (GetChannelAllContentsParams) getCommonParams();
    }

    public GetChannelAllContentsLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // Only the callback holder passed to BaseLogic differs from the Messenger constructor.
        params = (GetChannelAllContentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {

                // params is read from the enclosing instance when call() executes; the Object
                // return type leaves NewsContentResult unchecked.
                return AppDataManager.getInstance(context).getChannelAllContents(params);
            }
        });
    }
}
