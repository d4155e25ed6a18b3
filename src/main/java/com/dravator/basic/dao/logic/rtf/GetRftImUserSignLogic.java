/*
 * Requests a user signature from the RTF data manager's getLiveUserSign, running it in a task
 * passed to fireConcurrenceTask with LiveUserSignParams drawn from the construction Bundle.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;

/**
 * @describe 获取签名
 */

public class GetRftImUserSignLogic extends BaseLogic {
    /**
     * Package-private like the field in GetRftImAddrLogic. Its value is cast only after
     * BaseLogic's constructor has handled the Bundle, and a non-null value of another type throws
     * ClassCastException.
     */
    LiveUserSignParams params = (LiveUserSignParams) getCommonParams();

    public GetRftImUserSignLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    /**
     * Same setup as the Messenger form, but replies target a RemoteCallbackList.
     */
    public GetRftImUserSignLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }



    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsLiveUserSigBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Executed inside the fired task. The signature reply reaches defaultCallBack
                // typed as NewsLiveUserSigBean, which must stay in step with what getLiveUserSign
                // returns.
                return AppDataManager.getInstance(context).getRTFDataManager().getLiveUserSign(params);
            }
        });
    }
}
