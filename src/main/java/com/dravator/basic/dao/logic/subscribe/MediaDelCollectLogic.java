/*
 * Runs the media home page's remove-from-favourites action. The common params are cast to
 * MediaAddCollectParams, the same type MediaAddCollectLogic uses. invokeLogic fires a
 * ConcurrenceTask with defaultCallBack whose call passes them to addMediaCollectV2.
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
 * 媒体主页,取消收藏
 */
public class MediaDelCollectLogic extends BaseLogic {

    /**
     * Holds the same params type as the add-favourite logic, so callers fill a
     * MediaAddCollectParams for this request too.
     */
    private MediaAddCollectParams params;

    public MediaDelCollectLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (MediaAddCollectParams) super.getCommonParams();
    }

    public MediaDelCollectLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MediaAddCollectParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep NewsCollectBean in step with what addMediaCollectV2 returns.
        fireConcurrenceTask(new ConcurrenceTask<NewsCollectBean>(defaultCallBack) {

            @Override
            public Object call() {
                // This goes to addMediaCollectV2, not addMediaCollect, so the two classes reach
                // different data manager methods with the same params type.
                return AppDataManager.getInstance(context).getSubscribeDataManager().addMediaCollectV2(params);
            }
        });
    }
}
