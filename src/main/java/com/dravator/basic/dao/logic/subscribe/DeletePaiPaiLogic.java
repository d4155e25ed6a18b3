/*
 * Deletes a PaiPai item through the subscribe data manager. The DeletePaiPaiParams come from
 * getCommonParams, and deletePaiPai runs inside a ConcurrenceTask whose type argument fixes the
 * result as CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;

/**
 * @description 功能描述：删除拍拍
 */
public class DeletePaiPaiLogic extends BaseLogic {

    /**
     * Set once per instance, right after the superclass constructor has finished. The cast throws
     * ClassCastException when getCommonParams returns a different params type, while a null value
     * passes the cast unchanged.
     */
    private DeletePaiPaiParams params = (DeletePaiPaiParams) getCommonParams();

    public DeletePaiPaiLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public DeletePaiPaiLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().deletePaiPai(params);
            }
        });
    }
}
