/*
 * Sends a praise for a show live through the AL live data manager: the constructor pair hands
 * context, a Messenger or RemoteCallbackList, and the bundle to BaseLogic, the params field takes
 * the common params as AddShowLivePraiseParams, and invokeLogic runs addShowLivePraise in a
 * ConcurrenceTask.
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
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;

public class AddShowLivePraiseLogic extends BaseLogic {
    private AddShowLivePraiseParams params = (AddShowLivePraiseParams) getCommonParams();

    public AddShowLivePraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                // Qualified with the outer class because this runs inside the anonymous task; the
                // response comes back as a plain Object.
                return AppDataManager.getInstance(AddShowLivePraiseLogic.this.context).getALLiveDataManager().addShowLivePraise(AddShowLivePraiseLogic.this.params);
            }
        });
    }

    public AddShowLivePraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
