/*
 * Requests a payment order for rewarding a media account: RewardPayParams from the Bundle go to
 * the user data manager's submitRewardPay inside a concurrence task, and the PayResponse reaches
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

/**
 * 获取号打赏支付订单号
 */
public class MediaRewardPayLogic extends BaseLogic {

    /**
     * Cast once, when the object is built; a Bundle carrying another params class fails with
     * ClassCastException at construction, not in invokeLogic.
     */
    private RewardPayParams params = (RewardPayParams) getCommonParams();

    public MediaRewardPayLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public MediaRewardPayLogic(Context context, RemoteCallbackList listenerList,
                        Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PayResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Differs from the news reward flow only in calling submitRewardPay instead of
                // rewardPay, with the same params and response types.
                return AppDataManager.getInstance(context).getUserDataManager().submitRewardPay(params);
            }
        });
    }
}
