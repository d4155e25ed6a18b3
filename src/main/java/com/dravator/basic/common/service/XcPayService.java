package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Xc 支付模块服务接口
 */
public interface XcPayService extends IProvider {
  /**
   * 启动充值
   * 
   * @param context 上下文
   * @param data    JSON 数据
   */
  void startXcRecharge(Context context, String data);

  /**
   * 启动提现
   * 
   * @param context 上下文
   * @param data    JSON 数据
   */
  void startXcWithdraw(Context context, String data);

  /**
   * 启动订单支付
   * 
   * @param context 上下文
   * @param data    JSON 数据
   */
  void startXcPayOrder(Context context, String data);

  /**
   * 启动支付（带额外参数）
   * 
   * @param context 上下文
   * @param data    JSON 数据
   * @param extra   额外参数
   */
  void startXcPayWithExtra(Context context, String data, String extra);
}
