package cn.eltetor;

import java.util.HashMap;
import java.util.Map;

/**
 * Last playback position of each media address, so a player can resume where it stopped. A
 * position at or beyond the completion share of the duration counts as watched to the end.
 */
public class PlaybackProgressCache {

    private static final float COMPLETION_RATIO = 0.9f;
    private static final PlaybackProgressCache INSTANCE = new PlaybackProgressCache();

    private final Map<String, Long> progress = new HashMap<>();

    public static PlaybackProgressCache getInstance() {
        return INSTANCE;
    }

    public synchronized void saveProgress(String url, long position) {
        if (url != null) {
            progress.put(url, position);
        }
    }

    public synchronized long getProgress(String url) {
        Long position = url == null ? null : progress.get(url);
        return position == null ? 0 : position;
    }

    public synchronized void clearProgress(String url) {
        if (url != null) {
            progress.remove(url);
        }
    }

    public float getCompletionRatio() {
        return COMPLETION_RATIO;
    }
}
