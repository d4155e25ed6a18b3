/*
 * Adds a media item to favourites from the media home page. Both constructors cast the common
 * params to MediaAddCollectParams. invokeLogic passes a ConcurrenceTask, built with
 * defaultCallBack, to fireConcurrenceTask, and its call forwards the params to addMediaCollect.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;

/**
 * 媒体主页,添加收藏
 */
public class MediaAddCollectLogic extends BaseLogic {

    private MediaAddCollectParams params;

    public MediaAddCollectLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (MediaAddCollectParams) super.getCommonParams();
    }

    public MediaAddCollectLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MediaAddCollectParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The result type NewsCollectBean comes from the news response package.
        // MediaDelCollectLogic uses it as well.
        fireConcurrenceTask(new ConcurrenceTask<NewsCollectBean>(defaultCallBack) {

            @Override
            public Object call() {
                // The params go to addMediaCollect, the method without the V2 suffix.
                return AppDataManager.getInstance(context).getSubscribeDataManager().addMediaCollect(params);
            }
        });
    }
}
