package com.dravator.basic.common.service;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 阿里云一键登录服务接口
 */
public interface OneLoginAliService extends IProvider {
  /**
   * 检查当前环境是否支持阿里云一键登录
   *
   * @param context  上下文
   * @param callback 检测结果回调
   */
  void checkAliAuthEnv(Context context, Function0<Unit> callback);

  /**
   * 启动阿里云一键登录流程（带降级方案）
   *
   * @param context       上下文
   * @param onSuccess     登录成功回调
   * @param onFailure     登录失败回调
   * @param onNotLoginWeb 未登录回调
   */
  void startAliOneLoginWithFallback(Context context, Function0<Unit> onSuccess, Function0<Unit> onFailure,
                                   Function0<Unit> onNotLoginWeb);

  /**
   * 启动阿里云一键登录流程
   *
   * @param context    上下文
   * @param onSuccess  登录成功回调
   * @param onFailure  登录失败回调
   * @param onNotLogin 未登录回调
   */
  void startAliOneLogin(Context context, Function0<Unit> onSuccess, Function0<Unit> onFailure,
                       Function0<Unit> onNotLogin);

  /**
   * 关闭阿里云登录页面
   *
   * @param context 上下文
   */
  void releaseAliAuthPage(Context context);
}
