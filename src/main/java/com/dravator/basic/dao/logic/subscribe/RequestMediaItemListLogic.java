/*
 * Fetches a media item list. Construction stores the cast MediaItemListParams; invokeLogic submits
 * a task whose call() forwards them to getMediaItemList and whose result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

/**
 * 获取自媒体信息列表
 */

public class RequestMediaItemListLogic extends BaseLogic {
    private MediaItemListParams params;

    public RequestMediaItemListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (MediaItemListParams) getCommonParams();
    }

    /**
     * Same as the Messenger form except that the listener list reaches the superclass. The params
     * step is identical, so either constructor builds the same request.
     */
    public RequestMediaItemListLogic(Context context, RemoteCallbackList logicFinishListeners, Bundle bundle) {
        super(context, logicFinishListeners, bundle);
        params = (MediaItemListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The generic SubscribeRecommendListResult names the expected result type, since call()
        // itself returns Object.
        fireConcurrenceTask(new ConcurrenceTask<SubscribeRecommendListResult>(
                this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaItemList(params);
            }

        });
    }
}
