/*
 * Exercises LiveGSYVideoPlayer inside a plain Robolectric activity, where setUp makes the player
 * the activity's content view. useNetwork fakes the active connection through the
 * ConnectivityManager shadow, so the player sees Wi-Fi or a mobile network. Each test calls the
 * player's setUp with an address, then performStartClick, and idles the main looper before reading
 * the state. tearDown releases all GSY videos and clears NetworkConfirmState, whose setter is
 * static, so one test's answer does not carry into the next.
 */
package com.dravator.gsyplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.eltetor.NetworkConfirmState;

/**
 * The live and on-demand player of the web pages and live rooms: a stream address plays as live
 * (no progress), and on a mobile network it asks once before playing.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGSYVideoPlayerTest {

    private Activity activity;
    private LiveGSYVideoPlayer player;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        player = new LiveGSYVideoPlayer(activity);
        activity.setContentView(player);
    }

    @After
    public void tearDown() {
        // GSYVideoManager is shared by every player, so its videos are released between tests.
        GSYVideoManager.releaseAllVideos();
        NetworkConfirmState.setNetConfirmed(false);
    }

    private void useNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments in order: connected detailed state, the given network type, subtype 0,
        // available, and state CONNECTED.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void aStreamAddressPlaysAsLiveWithoutProgress() {
        useNetwork(ConnectivityManager.TYPE_WIFI);
        // setUp returns true for a non-empty address, and a lowercase "rtmp" scheme makes the
        // player treat it as live.
        assertTrue(player.setUp("rtmp://127.0.0.1/live/room1", false, null, "room 1"));
        assertTrue(player.isLive());

        player.performStartClick();
        // Playback reaches the playing state only after the main looper runs the start's posted
        // work.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        // Live playback hides both the progress bar and the total time.
        assertEquals(View.INVISIBLE, player.mProgressBar.getVisibility());
        assertEquals(View.INVISIBLE, player.mTotalTimeTextView.getVisibility());
    }

    @Test
    public void anOnDemandAddressIsNotLiveAndMixedCaseSchemesAreOnDemand() {
        // The cases traced: an http address ending in .m3u8 is live; an http .mp4 is not; "Rtmp"
        // in mixed case is not live, so the scheme check is case-sensitive; and an empty address
        // makes setUp return false.
        assertTrue(player.setUp("http://127.0.0.1/hls/a.m3u8", false, null, "a"));
        assertTrue(player.isLive());
        assertTrue(player.setUp("http://127.0.0.1/vod/b.mp4", false, null, "b"));
        assertFalse(player.isLive());
        assertTrue(player.setUp("Rtmp://127.0.0.1/live/c", false, null, "c"));
        assertFalse(player.isLive());
        assertFalse(player.setUp("", false, null, "empty"));
    }

    @Test
    public void onAMobileNetworkItAsksOnceThenPlays() {
        // A mobile network makes the first start ask for confirmation instead of playing.
        useNetwork(ConnectivityManager.TYPE_MOBILE);
        player.setUp("http://127.0.0.1/vod/b.mp4", false, null, "b");
        player.performStartClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is open, the player stays in the normal state and has not started.
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, player.getCurrentState());

        // Confirming with the positive button starts playback, which shows after the looper is
        // idled.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        // The answer holds for the next start too.
        assertFalse(player.isShowNetConfirm());
    }
}
