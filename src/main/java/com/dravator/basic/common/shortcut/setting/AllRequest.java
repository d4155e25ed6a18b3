/*
 * A SettingRequest that keeps the Context it was built with, and on each start call builds a new
 * RuntimeSettingPage for that Context and starts it.
 */
package com.dravator.basic.common.shortcut.setting;

import android.content.Context;

import cn.eltetor.SettingRequest;

public class AllRequest implements SettingRequest {
    public final Context context;

    public AllRequest(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        new RuntimeSettingPage(context).start();
    }
}
