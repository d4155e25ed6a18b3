/*
 * Requests a payment order for rewarding a news item: RewardPayParams go to the user data
 * manager's rewardPay in a concurrence task, and defaultCallBack receives the PayResponse.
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
 * 获取新闻打赏支付订单号
 */
public class NewsRewardPayLogic extends BaseLogic {

    /**
     * Cast once after super(...); a Bundle with another params class fails at construction.
     */
    private RewardPayParams params = (RewardPayParams) getCommonParams();

    public NewsRewardPayLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public NewsRewardPayLogic(Context context, RemoteCallbackList listenerList,
                        Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PayResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Uses rewardPay, whereas the media reward request calls submitRewardPay with the
                // same params and response types.
                return AppDataManager.getInstance(context).getUserDataManager().rewardPay(params);
            }
        });
    }
}
