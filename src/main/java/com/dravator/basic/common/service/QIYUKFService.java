/*
 * ARouter provider contract with two entry points: startQiyuKefu takes a Context, while
 * openQiyuKefuChat takes no arguments.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface QIYUKFService extends IProvider {
  void startQiyuKefu(Context context);
  void openQiyuKefuChat();
}
