// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: the player
// manager. There is no decoder here: a source "plays" without being read. prepare reports prepared
// on the main thread (or an error for an empty address), start/pause switch the playing flag, seekTo
// moves the position and reports the seek; the duration stays 0 (unknown) and the position moves
// only by seeking, so no source ever ends by itself.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

public class GSYVideoBaseManager implements GSYVideoViewBridge {

    public static final int MEDIA_ERROR_NO_SOURCE = -1;

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Context context;
    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;

    private String url;
    private boolean prepared;
    private boolean playing;
    private long position;
    private long duration;
    private float speed = 1f;
    private int generation;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    @Override
    public void prepare(final String url, Map<String, String> mapHeadData, boolean loop, float speed,
                        boolean cache, File cachePath, String overrideExtension) {
        // In this stub the header map, loop flag, cache flag, cache path and extension are
        // ignored. The library hands them to the player it builds for the source.
        releaseMediaPlayer();
        this.url = url;
        this.speed = speed;
        final int current = generation;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A later prepare or release makes this one stale.
                if (current != generation) {
                    return;
                }
                GSYMediaPlayerListener l = listener();
                if (TextUtils.isEmpty(url)) {
                    if (l != null) {
                        l.onError(MEDIA_ERROR_NO_SOURCE, MEDIA_ERROR_NO_SOURCE);
                    }
                    return;
                }
                prepared = true;
                if (l != null) {
                    l.onPrepared();
                }
            }
        });
    }

    @Override
    public void releaseMediaPlayer() {
        generation++;
        url = null;
        prepared = false;
        playing = false;
        position = 0;
        duration = 0;
    }

    /**
     * The surface is dropped here, while the library gives it to the player to draw frames on;
     * releaseSurface below likewise does nothing.
     */
    @Override
    public void setDisplay(Surface holder) {
    }

    @Override
    public void releaseSurface(Surface surface) {
    }

    @Override
    public void start() {
        if (prepared) {
            playing = true;
        }
    }

    @Override
    public void stop() {
        playing = false;
        prepared = false;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void seekTo(long time) {
        if (!prepared) {
            return;
        }
        position = Math.max(0, duration > 0 ? Math.min(time, duration) : time);
        final int current = generation;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                GSYMediaPlayerListener l = listener();
                if (current == generation && l != null) {
                    l.onSeekComplete();
                }
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Buffered percentage, video width and height and aspect values stay 0 in this stub. The
     * library reports the player's own values.
     */
    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public boolean isCacheFile() {
        return false;
    }

    @Override
    public int getCurrentVideoWidth() {
        return 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    /**
     * Speed is only stored and read back through getSpeed; the library applies it to the playing
     * source.
     */
    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public String getUrl() {
        return url;
    }
}
