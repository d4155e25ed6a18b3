/*
 * Declares a service contract that can be fetched through ARouter, since it extends IProvider. It
 * covers page and event reporting, sync control, user and channel settings, lifecycle and memory
 * callbacks, cache handling, notices, config, messages and data refresh.
 */
package com.dravator.basic.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TrafficService extends IProvider {
    /**
     * Every method here returns void, so callers never get a result or status back through this
     * interface.
     */
    void reportPage(String pageId, String pageName);
    void logEvent(String eventId, String key, String value);
    void recordEvent(String eventId, String key, String value);
    void onStart();
    void startTrafficSync();
    void stopTrafficSync();
    void pauseSync();
    void resumeSync();
    void syncNow();
    void clearTraffic();
    void setUserId(String userId);
    void setChannelCode(String channelCode);
    void onStop();
    void release();
    void onLowMemory();
    void onTrimMemory(int level);
    void onDestroy();
    void clearCache();
    void flushCache();
    void checkUpdate();
    void showNotice(String noticeId, String content);
    void loadConfig(String configKey);
    void sendMessage(String message);
    void refreshData();
    void onInit();
    void onResume();
    void onPause();
}
