/*
 * Declares an ARouter-provided service for opening URLs and pages, downloading to a path,
 * cancelling tasks and recording task durations.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * WST 服务
 */
public interface WstService extends IProvider {
    void openUrl(String url, String title);
    void download(String url, String filePath);
    void initialize(Context context);
    void cancelTask(String taskId);
    void openPage(String path, String params);
    void recordDuration(String taskId, long duration);
}
