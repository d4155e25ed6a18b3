/*
 * ARouter provider contract whose one method opens a list, given a Context, an id, a name and a
 * subscribeType.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SubscribeModuleService extends IProvider {
  void openSubscribeList(Context context,String id,String name,String subscribeType);
}
