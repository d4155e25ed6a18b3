package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.FloatPlayerHost;
import cn.eltetor.FloatWindow;

/**
 * The small window a list video goes on playing in: a player of its own, shown by the screens'
 * float window (FloatWindow) while it plays, and stopped by release. One plays at a time; the
 * id of the item it plays lets the lists mark that row.
 */
public class FloatPlayerView extends FrameLayout implements FloatPlayerHost<FloatPlayerView> {

    private static FloatPlayerView playing;

    private final XYVideoPlayer player;
    private String itemId;

    public FloatPlayerView(Context context) {
        super(context);
        player = new XYVideoPlayer(context);
        addView(player, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The id of the item the float window plays now, or null. */
    public static String getPlayingId() {
        return playing == null ? null : playing.itemId;
    }

    /** Where (ms) the float window's video has got to, or 0 when none plays. */
    public static long getPlayingPosition() {
        return playing == null ? 0 : playing.player.getCurrentPositionWhenPlaying();
    }

    /**
     * Plays the address from the given position (ms), in place of any float video before it. It
     * counts as floating once its player has started, as a player that starts closes the one floating.
     */
    public void playVideo(String url, String id, int contentType, String title, long position) {
        if (playing != null && playing != this) {
            playing.release();
        }
        itemId = id;
        FloatWindow.register(this);
        player.setUp(url, true, title);
        player.setSeekOnStart(position);
        player.startPlayLogic();
        playing = this;
    }

    @Override
    public FloatPlayerView getFloatView() {
        return playing == this ? this : null;
    }

    @Override
    public void release() {
        player.release();
        if (playing == this) {
            playing = null;
        }
        itemId = null;
    }
}
