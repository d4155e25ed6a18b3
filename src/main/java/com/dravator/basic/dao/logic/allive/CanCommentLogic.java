/*
 * Asks the AL live data manager, via checkCanComment, whether commenting is allowed, as a
 * BaseLogic unit: CanCommentParams comes from getCommonParams, and invokeLogic runs the check in a
 * ConcurrenceTask created with the inherited defaultCallBack.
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
import com.dravator.basic.dao.model.params.allive.CanCommentParams;

public class CanCommentLogic extends BaseLogic {
    /**
     * Evaluated once per instance right after super(...); if getCommonParams returns another
     * params type, the constructor throws ClassCastException.
     */
    private CanCommentParams params = (CanCommentParams) getCommonParams();

    public CanCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(CanCommentLogic.this.context).getALLiveDataManager().checkCanComment(CanCommentLogic.this.params);
            }
        });
    }

    public CanCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
}
