/*
 * A mutable record of one video's ID, position in milliseconds and time of last change, converted
 * to and from an org.json JSONObject under the keys videoId, progressMs and timestamp. The
 * two-argument constructor and setProgressMs stamp the current wall-clock time, while the
 * three-argument constructor and setTimestamp take it as given.
 */
package com.dravator.basic.core.utils.videoplayback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频进度信息类
 */
public class VideoProgressInfo {
    private String videoId;
    private long progressMs;
    private long timestamp;

    public VideoProgressInfo(String videoId, long progressMs) {
        this.videoId = videoId;
        this.progressMs = progressMs;
        // Wall-clock milliseconds since the epoch.
        this.timestamp = System.currentTimeMillis();
    }

    public VideoProgressInfo(String videoId, long progressMs, long timestamp) {
        this.videoId = videoId;
        this.progressMs = progressMs;
        this.timestamp = timestamp;
    }

    /**
     * 将对象转换为JSONObject
     *
     * @return JSONObject representation
     * @throws JSONException 如果转换过程中发生错误
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("videoId", videoId);
        jsonObject.put("progressMs", progressMs);
        jsonObject.put("timestamp", timestamp);
        return jsonObject;
    }

    /**
     * 从JSONObject创建VideoProgressInfo对象
     *
     * @param jsonObject 包含视频进度信息的JSONObject
     * @return 新创建的VideoProgressInfo对象
     * @throws JSONException 如果解析过程中发生错误
     */
    public static VideoProgressInfo fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Throws JSONException if any of the three keys is missing or not convertible, so a
        // partial object creates nothing.
        String videoId = jsonObject.getString("videoId");
        long progressMs = jsonObject.getLong("progressMs");
        long timestamp = jsonObject.getLong("timestamp");
        return new VideoProgressInfo(videoId, progressMs, timestamp);
    }

    public long getProgressMs() {
        return progressMs;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Changing the position always refreshes the timestamp, while setTimestamp leaves the position
     * alone.
     */
    public void setProgressMs(long progressMs) {
        this.progressMs = progressMs;
        // 更新时间戳
        this.timestamp = System.currentTimeMillis();
    }

    // Setters
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
