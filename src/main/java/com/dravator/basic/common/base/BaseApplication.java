/*
 * Application base that hands the base context to ContextHelper as soon as it is attached, and
 * publishes itself through a static instance once onCreate runs, so code reading instance before
 * that sees null. isCurrentProcess compares a process name with ProcessInfo's main process name;
 * TextUtils.equals treats two nulls as equal.
 */
package com.dravator.basic.common.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.eltetor.ContextHelper;
import cn.eltetor.DensityUtils;
import cn.eltetor.ProcessInfo;

public class BaseApplication extends Application {

    public static BaseApplication instance;

    public static BaseApplication instance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ContextHelper.attach(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isCurrentProcess(DensityUtils.getProcessName(getApplicationContext()));
    }

    public void agreeSensitiveCheckSDK() {}

    public boolean isDisableSensitiveApi() { return false; }

    public boolean isCurrentProcess(String processName) {
        return TextUtils.equals(processName, ProcessInfo.getMainProcessName());
    }
}
