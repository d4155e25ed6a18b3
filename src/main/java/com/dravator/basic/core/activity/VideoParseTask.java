/*
 * Reads the video's duration and first frame on the single-thread executor with the activity's
 * shared retriever, then posts a success or error task to the main thread. The request id it
 * carries is not checked here; the success task compares it, so a result for a replaced video is
 * dropped. Any failure, including a missing duration, takes the error path.
 */
package com.dravator.basic.core.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

/**
 * 视频初始化解析任务
 */
public class VideoParseTask implements Runnable {

    public final VideoCoverSelectActivity activity;
    public final int requestId;

    public VideoParseTask(VideoCoverSelectActivity activity, int requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        try {
            activity.setRetrieverDataSource(activity.metadataRetriever, activity.videoUri);
            String durationStr = activity.metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr == null)
                throw new RuntimeException("无法获取视频时长");
            activity.videoDurationMs = Long.parseLong(durationStr);

            Bitmap firstFrame = activity.metadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            activity.mainHandler.post(new VideoParseSuccessTask(this, firstFrame));
        } catch (Exception e) {
            Log.e("VideoCoverSelect", "视频解析失败: " + activity.videoUri.toString(), e);
            activity.mainHandler.post(new VideoParseErrorTask(this));
        }
    }
}
