/*
 * Appraises a live through the AL live data manager: invokeLogic wraps appraiseLive, fed with the
 * AlLiveAppraiseParams taken from the common params, in a ConcurrenceTask tied to the inherited
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;

public class AlLiveAppraiseLogic extends BaseLogic {

    /**
     * Filled when the object is built, after the BaseLogic constructor has received the bundle;
     * the same params type also serves AlLiveCancelAppraiseLogic.
     */
    private AlLiveAppraiseParams params = (AlLiveAppraiseParams) getCommonParams();

    public AlLiveAppraiseLogic(Context context, Messenger messenger, Bundle object) {
        super(context, messenger, object);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(AlLiveAppraiseLogic.this.context).getALLiveDataManager().appraiseLive(AlLiveAppraiseLogic.this.params);
            }
        });
    }

    public AlLiveAppraiseLogic(Context context, RemoteCallbackList callbackList, Bundle object) {
        super(context, callbackList, object);
    }
}
