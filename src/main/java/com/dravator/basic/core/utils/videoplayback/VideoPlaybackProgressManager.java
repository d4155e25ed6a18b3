/*
 * Keeps one process-wide, insertion-ordered map from video ID to playback position in
 * milliseconds, mirrored to a private SharedPreferences file as a single Gson JSON string. The
 * singleton loads the map once when it is built. Each change rewrites the whole JSON. saveProgress
 * moves a re-saved ID to the end and evicts the first entry once more than 50 exist, so the least
 * recently saved video goes first. Reads return 0 or a copy and never the live map.
 */
package com.dravator.basic.core.utils.videoplayback;

import android.content.Context;
import android.content.SharedPreferences;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ActivityUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 视频播放记录
 * <p>
 * 自动保存用户观看视频的进度信息
 * 支持最多50个视频记录的自动管理和维护
 */
public class VideoPlaybackProgressManager {

    private static final String PREF_NAME = "video_playback_progress_prefs";
    private static final String KEY_VIDEO_PROGRESS_MAP = "video_progress_map";
    /**
     * Cap on stored IDs: the 51st distinct ID pushes out the least recently saved one.
     */
    private static final int MAX_VIDEO_PROGRESS_COUNT = 50;

    private static VideoPlaybackProgressManager instance;
    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    /**
     * Insertion order here is what the eviction in saveProgress relies on. It is not final because
     * loadProgressMap assigns it.
     */
    private LinkedHashMap<String, Long> videoProgressMap;

    private VideoPlaybackProgressManager(Context context) {
        // The application context is kept so that the long-lived singleton does not hold an
        // Activity.
        this.sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.gson = new Gson();
        loadProgressMap();
    }


    /**
     * Lazily built on first call from the context supplied by ActivityUtils, with a second null
     * check inside the lock so that only one instance is created.
     */
    public static VideoPlaybackProgressManager getInstance() {
        if (instance == null) {
            synchronized (VideoPlaybackProgressManager.class) {
                if (instance == null) {
                    instance = new VideoPlaybackProgressManager(ActivityUtils.getContext());
                }
            }
        }
        return instance;
    }

    private boolean isSupport() {
        // Reports the feature switch for recording playback progress.
        return AppFeatureSwitches.isRftVideoPlaybackRecordProgress();
    }

    /**
     * 从SharedPreferences加载视频进度映射
     * 使用Gson反序列化获取视频ID到进度的映射关系
     */
    private void loadProgressMap() {
        String json = sharedPreferences.getString(KEY_VIDEO_PROGRESS_MAP, null);
        if (json != null && !json.isEmpty()) {
            Type type = new TypeToken<LinkedHashMap<String, Long>>() {
            }.getType();
            try {
                // Gson can return null, for example for the JSON literal null, so that case also
                // falls back to an empty map.
                videoProgressMap = gson.fromJson(json, type);
                if (videoProgressMap == null) {
                    videoProgressMap = new LinkedHashMap<>();
                }
            } catch (Exception e) {
                // Unparseable stored JSON starts an empty map instead of failing construction. The
                // old string stays stored until the next save overwrites it.
                e.printStackTrace();
                videoProgressMap = new LinkedHashMap<>();
            }
        } else {
            videoProgressMap = new LinkedHashMap<>();
        }
    }

    private void saveProgressMap() {
        // The whole map is serialized on every save, and apply() writes it asynchronously.
        String json = gson.toJson(videoProgressMap);
        sharedPreferences.edit().putString(KEY_VIDEO_PROGRESS_MAP, json).apply();
        sharedPreferences.edit().apply();
    }

    public synchronized void clearAllProgress() {
        videoProgressMap.clear();
        saveProgressMap();
    }

    /**
     * 获取所有视频进度
     *
     * @return 视频ID到进度的映射
     */
    public synchronized Map<String, Long> getAllProgress() {
        // Copying before wrapping gives callers a snapshot that later saves do not change.
        return Collections.unmodifiableMap(new LinkedHashMap<>(videoProgressMap));
    }

    public synchronized String getAllProgressAsFormattedString() {
        StringBuilder sb = new StringBuilder();

        sb.append("{");
        boolean isFirstEntry = true;

        for (Map.Entry<String, Long> entry : videoProgressMap.entrySet()) {
            if (!isFirstEntry) {
                sb.append(",");
            }
            // Keys and values are joined by commas, not colons, and keys are not escaped. For
            // example, entries a→1200 and b→30 give {"a",1200,"b",30}.
            sb.append("\"").append(entry.getKey()).append("\",").append(entry.getValue());
            isFirstEntry = false;
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * 获取指定视频的播放进度
     *
     * @param videoId 视频唯一标识符
     * @return 如果存在返回该视频的播放进度（毫秒），否则返回0
     */
    public synchronized long loadProgress(String videoId) {
        if (videoId == null || videoId.isEmpty()) {
            return 0;
        }
        // Unknown IDs and null or empty IDs both read as 0.
        return videoProgressMap.getOrDefault(videoId, 0L);
    }

    /**
     * 删除指定视频的播放进度记录
     *
     * @param videoId 视频唯一标识符
     */
    public synchronized void removeProgress(String videoId) {
        if (videoId == null || videoId.isEmpty()) {
            return;
        }
        // 删除指定视频的进度记录
        if (videoProgressMap.containsKey(videoId)) {
            // The file is written only when an entry was actually removed.
            videoProgressMap.remove(videoId);
            saveProgressMap();
        }
    }

    /**
     * 保存视频播放进度
     *
     * @param videoId    视频唯一标识符
     * @param progressMs 播放进度（毫秒）
     */
    public synchronized void saveProgress(String videoId, long progressMs) {
        if (videoId == null || videoId.isEmpty()) {
            return;
        }
        // 如果当前视频已存在，则先删除它，这样会将它移动到LinkedHashMap的末尾
        if (videoProgressMap.containsKey(videoId)) {
            // put on an existing key keeps its old position in a LinkedHashMap, so removing the
            // key first is what moves it to the end.
            videoProgressMap.remove(videoId);
        }
        // 添加/更新视频进度信息
        videoProgressMap.put(videoId, progressMs);
        // 检查是否超过最大数量限制，如果超过则移除最早添加的项
        if (videoProgressMap.size() > MAX_VIDEO_PROGRESS_COUNT) {
            // 获取最早添加的项（第一个元素）
            String oldestId = videoProgressMap.keySet().iterator().next();
            // Example: with 50 entries, saving a new ID makes 51 and drops the first key.
            // Re-saving an existing ID keeps the count at 50, so nothing is evicted.
            videoProgressMap.remove(oldestId);
        }
        saveProgressMap();
    }

}
