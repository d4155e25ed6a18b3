package com.dravator.basic.common.service;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 一键登录服务接口
 * <p>
 * 使用步骤：
 * 1. 检查环境是否支持一键登录：调用 {@link #checkOneLoginEnv(Context, Function0)}
 * 2. 启动登录流程：调用 {@link #startOneLogin(Context, Function0, Function0, Function0)}
 * </p>
 */
public interface OneLoginService extends IProvider {

  /**
   * 检查当前环境是否支持一键登录
   *
   * @param context  上下文
   * @param callback 检测结果回调
   */
  void checkOneLoginEnv(Context context, Function0<Unit> callback);

  /**
   * 启动一键登录流程
   *
   * @param context       上下文
   * @param onSuccess     登录成功回调
   * @param onFailure     登录失败回调
   * @param onNotLoginWeb 未登录回调
   */
  void startOneLogin(Context context, Function0<Unit> onSuccess, Function0<Unit> onFailure,
                     Function0<Unit> onNotLoginWeb);
}
