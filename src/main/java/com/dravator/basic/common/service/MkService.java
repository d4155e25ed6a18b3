/*
 * ARouter provider contract that reports support through isSupported and launches through launchMk
 * from a Context.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MkService extends IProvider {
    boolean isSupported();

    void launchMk(Context context);
}
