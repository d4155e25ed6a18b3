package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * NX 支付模块服务接口
 */
public interface NXPayService extends IProvider {
    /**
     * 启动支付
     * @param context 上下文
     * @param orderInfo 订单信息
     */
    void startNxPay(Context context, String orderInfo);

    /**
     * 处理支付回调
     * @param orderInfo 订单信息
     */
    void handlePayCallback(String orderInfo);
}
