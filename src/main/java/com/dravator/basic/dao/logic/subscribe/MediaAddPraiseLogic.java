/*
 * Likes a media item from the media home page. The bundle's common params are cast to
 * AddPraiseParams, and invokeLogic fires a ConcurrenceTask with defaultCallBack whose call passes
 * them to addPraise. MediaDelPraiseLogic uses the same params and result types.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

/**
 * 媒体主页,添加点赞
 */
public class MediaAddPraiseLogic extends BaseLogic {

    private AddPraiseParams params;

    /**
     * If the common params are of another type, this cast throws ClassCastException during
     * construction.
     */
    public MediaAddPraiseLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (AddPraiseParams) super.getCommonParams();
    }

    public MediaAddPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddPraiseParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep NewsPraiseBean in step with what addPraise returns.
        fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {

            @Override
            public Object call() {
                // The call without V2 is used here. The Object return type leaves the result
                // unchecked against NewsPraiseBean.
                return AppDataManager.getInstance(context).getSubscribeDataManager().addPraise(params);
            }
        });


    }
}
