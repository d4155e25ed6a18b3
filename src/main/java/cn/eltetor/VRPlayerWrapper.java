package cn.eltetor;

import android.util.Log;
import android.view.Surface;

import java.io.IOException;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The VR screen's player: a media player with the state of what it was last asked to do, so that
 * start, pause and resume are sent only when the player can take them. It starts playing once
 * prepared; status 5 is a stopped (completed) playback, which needs a new player to play again.
 */
public class VRPlayerWrapper implements IMediaPlayer.OnPreparedListener {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARING = 1;
    public static final int STATUS_PREPARED = 2;
    public static final int STATUS_STARTED = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_STOPPED = 5;

    public int status = STATUS_IDLE;
    private IMediaPlayer player;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private Surface surface;
    private boolean hasSource;

    public void init() {
        status = STATUS_IDLE;
        hasSource = false;
        player = new AndroidMediaPlayer();
        player.setOnPreparedListener(this);
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    public IMediaPlayer getPlayer() {
        return player;
    }

    /** The surface the video is drawn on; kept for the next player after a restart. */
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void openRemoteFile(String url) {
        if (player == null) {
            return;
        }
        try {
            player.setDataSource(url);
            hasSource = true;
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.e("VRPlayerWrapper", "can't open " + url, e);
        }
    }

    public void prepare() {
        if (player == null || !hasSource) {
            return;
        }
        if (status == STATUS_IDLE || status == STATUS_STOPPED) {
            player.prepareAsync();
            status = STATUS_PREPARING;
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private void start() {
        if (player != null && status == STATUS_PREPARED) {
            player.start();
            status = STATUS_STARTED;
        }
    }

    public void pause() {
        if (player != null && status == STATUS_STARTED && player.isPlaying()) {
            player.pause();
            status = STATUS_PAUSED;
        }
    }

    public void resume() {
        if (player != null && (status == STATUS_STARTED || status == STATUS_PAUSED)) {
            player.start();
            status = STATUS_STARTED;
        }
    }

    public void stop() {
        if (player != null && (status == STATUS_STARTED || status == STATUS_PAUSED)) {
            player.stop();
            status = STATUS_STOPPED;
        }
    }

    public void destroy() {
        stop();
        if (player != null) {
            player.setSurface(null);
            player.release();
        }
        player = null;
    }

    public void setPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        status = STATUS_PREPARED;
        start();
        if (preparedListener != null) {
            preparedListener.onPrepared(mp);
        }
    }
}
