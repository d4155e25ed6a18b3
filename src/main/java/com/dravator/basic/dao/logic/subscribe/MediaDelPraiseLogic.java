/*
 * Runs the media home page's unlike action. Both constructors cast the bundle's common params to
 * AddPraiseParams. invokeLogic wraps addPraiseV2 in a ConcurrenceTask with defaultCallBack and
 * hands it to fireConcurrenceTask. MediaAddPraiseLogic shares the params and result types.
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
 * 媒体主页,取消点赞
 */
public class MediaDelPraiseLogic extends BaseLogic {

    /**
     * The params type is the same AddPraiseParams used by MediaAddPraiseLogic.
     */
    private AddPraiseParams params;

    public MediaDelPraiseLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (AddPraiseParams) super.getCommonParams();
    }

    public MediaDelPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddPraiseParams) super.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep NewsPraiseBean in step with what addPraiseV2 returns.
        fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {

            @Override
            public Object call() {
                // This goes to addPraiseV2, the V2 variant, while MediaAddPraiseLogic calls
                // addPraise.
                return AppDataManager.getInstance(context).getSubscribeDataManager().addPraiseV2(params);
            }
        });
    }
}
