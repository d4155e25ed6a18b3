package cn.eltetor;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Stops all of the app's playback: the video players and the audio player.
 */
public final class MediaPlayerHelper {

    private MediaPlayerHelper() {
    }

    public static void release() {
        GSYVideoManager.releaseAllVideos();
        AudioPlayerManager.releaseAllVideos();
    }
}
