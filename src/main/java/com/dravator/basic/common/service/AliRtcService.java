/*
 * ARouter provider contract; an implementation opens a room, given by roomNo, from an Activity.
 */
package com.dravator.basic.common.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AliRtcService extends IProvider {
    void openRtcRoom(Activity activity, String roomNo);
}
