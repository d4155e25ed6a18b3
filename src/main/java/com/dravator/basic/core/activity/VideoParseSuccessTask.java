/*
 * Runs on the main thread after a parse, and acts only when the page is active and no newer video
 * was requested. It adds the timeline, shows the first frame, sets progress to 0, hides loading
 * and queues thumbnail decodes under the same id.
 */
package com.dravator.basic.core.activity;

import android.graphics.Bitmap;

/**
 * 视频解析成功回调任务
 */
public class VideoParseSuccessTask implements Runnable {

    public final VideoParseTask parseTask;
    public final Bitmap firstFrame;

    public VideoParseSuccessTask(VideoParseTask parseTask, Bitmap firstFrame) {
        this.parseTask = parseTask;
        this.firstFrame = firstFrame;
    }

    @Override
    public void run() {
        if (parseTask.activity.active && parseTask.requestId == parseTask.activity.requestId.get()) {
            parseTask.activity.addTrackView();
            parseTask.activity.showPreview(firstFrame);
            parseTask.activity.currentProgress = 0f;
            parseTask.activity.hideLoading();
            parseTask.activity.extractFrames(parseTask.requestId);
        }
    }
}
