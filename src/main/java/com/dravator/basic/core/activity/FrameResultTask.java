/*
 * Runs on the main thread. It stores one decoded thumbnail in its slot and redraws the timeline,
 * or recycles the bitmap when the page is inactive or a newer request id has replaced this one.
 */
package com.dravator.basic.core.activity;

import android.graphics.Bitmap;

/**
 * 抽帧结果返回任务
 */
public class FrameResultTask implements Runnable {

    public final FrameExtractTask task;
    public final Bitmap frame;

    public FrameResultTask(FrameExtractTask task, Bitmap frame) {
        this.task = task;
        this.frame = frame;
    }

    @Override
    public void run() {
        if (task.activity.active && task.requestId == task.activity.requestId.get()) {
            task.activity.frameBitmaps[task.index] = frame;
            if (task.activity.trackView != null) {
                task.activity.trackView.invalidate();
            }
        } else {
            frame.recycle();
        }
    }
}
