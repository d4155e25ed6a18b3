/*
 * Runs on the main thread after a failed parse. It clears the loading overlay and, if the page is
 * still active, tells the user the video could not be parsed.
 */
package com.dravator.basic.core.activity;

import android.widget.Toast;

/**
 * 视频解析失败回调任务
 */
public class VideoParseErrorTask implements Runnable {

    public final VideoParseTask parseTask;

    public VideoParseErrorTask(VideoParseTask parseTask) {
        this.parseTask = parseTask;
    }

    @Override
    public void run() {
        parseTask.activity.hideLoading();
        if (parseTask.activity.active) {
            Toast.makeText(parseTask.activity, "视频解析异常，请检查视频格式", Toast.LENGTH_SHORT).show();
        }
    }
}
