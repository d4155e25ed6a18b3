package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

/**
 * 新闻模块服务接口
 */
public interface NewsModuleService extends IProvider {
  
  /**
   * 打开新闻详情
   * 
   * @param context   上下文
   * @param newsId    新闻ID
   * @param coNo      新闻编号
   * @param coLibType 新闻库类型
   */
  void openNewsDetail(Context context, String newsId, String coNo, String coLibType);
  
  /**
   * 根据 JSON 数据打开新闻详情
   * 
   * @param context  上下文
   * @param jsonObject JSON 数据
   */
  void openNewsFromJson(Context context, JSONObject jsonObject);
}
