package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 宣城模块服务接口
 */
public interface XuanChengService extends IProvider {

  /**
   * data is an untyped Object, so the implementation decides which types it accepts.
   */
  void openXuanChengWithData(Context context, Object data);

  /**
   * Closes the module itself, so it takes no context.
   */
  void closeXuanCheng();
  /**
   * 打开宣城模块首页
   *
   * @param context 上下文
   */
  void openXuanChengHome(Context context);

  /**
   * 打开宣城模块个人中心
   *
   * @param context 上下文
   */
  void openXuanChengMine(Context context);

  /**
   * 打开宣城模块文章详情
   *
   * @param context 上下文
   * @param id      文章ID
   * @param coLibId 文章库ID
   * @param enCId   分类ID
   */
  void openXuanChengArticle(Context context, String id, String coLibId, String enCId);



  /**
   * Opens the live page; unlike the article page, no ID is needed.
   */
  void openXuanChengLive(Context context);
}
