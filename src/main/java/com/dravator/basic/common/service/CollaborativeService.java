package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 协同办公模块服务接口
 */
public interface CollaborativeService extends IProvider {

  /**
   * 打开协同办公模块首页
   * 
   * @param context 上下文
   * @param token   token
   */
  void openCollaborationHome(Context context, String token);

  /**
   * 切换到协同办公模块的指定标签页
   * 
   * @param tabIndex 标签页索引
   */
  void switchTab(int tabIndex);

  /**
   * 打开协同办公模块的详情页
   * 
   * @param context 上下文
   * @param id      ID
   */
  void openCollaborationDetail(Context context, String id);
}
