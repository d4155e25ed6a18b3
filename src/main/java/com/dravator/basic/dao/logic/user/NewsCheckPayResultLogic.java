/*
 * Queries the outcome of a reward or purchase payment after paying, sending CheckPayResultParams
 * to checkPayResult in a concurrence task. defaultCallBack gets the CommonResponse that comes
 * back.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;

/**
 * 打赏，支付完成查询结果
 */
public class NewsCheckPayResultLogic extends BaseLogic {

    /**
     * Cast from the base-class params after super(...); a wrong params class aborts construction
     * with ClassCastException.
     */
    private CheckPayResultParams params = (CheckPayResultParams) getCommonParams();

    public NewsCheckPayResultLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public NewsCheckPayResultLogic(Context context, RemoteCallbackList listenerList,
                                   Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // One query per invokeLogic call; this logic adds no retry or polling of its own.
                return AppDataManager.getInstance(context).getUserDataManager().checkPayResult(params);
            }
        });
    }
}
