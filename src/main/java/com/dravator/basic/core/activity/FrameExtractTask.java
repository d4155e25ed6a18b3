/*
 * Decodes one timeline thumbnail on a worker thread and hands it to the main thread. Each task
 * opens its own retriever and keeps it in the activity's shared retriever list while in use, so
 * teardown can release it. It decodes the sync frame nearest the given time, shrinks it to at most
 * 200 px on the longer side, and posts a result task.
 */
package com.dravator.basic.core.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

/**
 * 并发抽帧任务
 */
public class FrameExtractTask implements Runnable {

    public final VideoCoverSelectActivity activity;
    public final int requestId;
    public final long frameTimeMs;
    public final int index;

    public FrameExtractTask(VideoCoverSelectActivity activity, int requestId, long frameTimeMs, int index) {
        this.activity = activity;
        this.requestId = requestId;
        this.frameTimeMs = frameTimeMs;
        this.index = index;
    }

    @Override
    public void run() {
        // Checked before any decoding, so tasks queued for an earlier video or a destroyed page
        // skip the expensive work.
        if (!activity.active || requestId != activity.requestId.get())
            return;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        activity.retrievers.add(retriever);
        try {
            activity.setRetrieverDataSource(retriever, activity.videoUri);
            // getFrameAtTime takes microseconds, hence the factor 1000; e.g. 1500 ms becomes
            // 1,500,000.
            Bitmap frame = retriever.getFrameAtTime(frameTimeMs * 1000,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame != null) {
                Bitmap smallFrame = activity.scaleBitmap(frame, 200);
                activity.mainHandler.post(new FrameResultTask(this, smallFrame));
            }
        } catch (Exception e) {
            Log.e("VideoCoverSelect", "并发抽帧失败, index=" + index, e);
        } finally {
            // Removing it before release keeps onDestroy's loop from releasing it again after this
            // point.
            activity.retrievers.remove(retriever);
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
