/*
 * Works on the process-wide BroadcastPlayerHolder. setUp gives the app an activity tracker, a WiFi
 * network and a theme. Each test puts the holder's player into a page activity and idles the
 * looper for a fixed 600 ms after every step that posts work. tearDown releases the holder and all
 * GSY videos between tests. The float view comes from obtainFloatView and is driven by clicking
 * its buttons.
 */
package com.dravator.basic.core.widget.floatView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.core.widget.media.BroadcastDetailPlayer;
import com.dravator.basic.core.widget.media.XYPlayButton;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Arrays;

import cn.eltetor.ActivityTracker;
import cn.eltetor.ActivityUtils;
import cn.eltetor.BroadcastPlayerHolder;

/**
 * The broadcast's float player: it shows the channel that the kept player plays, its next button
 * goes on to the next channel, and closing it stops the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BroadcastDetailPlayerFloatViewTest {

    @Before
    public void setUp() {
        // ActivityUtils is set up and ActivityTracker registered before any activity is built, so
        // both see the page activities the tests create.
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        app.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        // on WiFi the player starts without asking about mobile data
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A minimal theme, carrying only a style's theme colour code, is stored on the shared
        // AppThemeInstance before any player is built.
        AppTheme theme = new Gson().fromJson("{\"style\":{\"themeColor\":{\"code\":\"bluecolor\"}}}", AppTheme.class);
        AppThemeInstance.getInstance().setAppTheme(theme);
    }

    @After
    public void tearDown() {
        // Releases the holder's player and float view first, then every video GSYVideoManager
        // still holds.
        BroadcastPlayerHolder.INSTANCE.release();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Builds a channel with only its name and stream URL set.
     */
    private static RTFLiveBean channel(String name, String url) {
        RTFLiveBean bean = new RTFLiveBean();
        bean.setChannelName(name);
        bean.setUrl(url);
        return bean;
    }

    /**
     * The same fixed 600 ms is used after every step that posts work: playing, clicking or
     * starting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void theFloatViewShowsThePlayingChannelAndGoesOnToTheNext() {
        // the broadcast page holds the kept player while it plays
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // getPlayer hands out the player the holder keeps, and the page shows it as its content
        // view.
        BroadcastDetailPlayer player = BroadcastPlayerHolder.INSTANCE.getPlayer();
        page.setContentView(player);
        player.setLiveBeanList(Arrays.asList(
                channel("新闻综合广播", "http://127.0.0.1/radio/news.m3u8"),
                channel("交通音乐广播", "http://127.0.0.1/radio/traffic.m3u8")));
        player.playAt(0);
        idle();

        // The float view is obtained only after playback has begun, so it must pick up the current
        // channel and status when it is created.
        BroadcastDetailPlayerFloatView floatView = BroadcastPlayerHolder.INSTANCE.obtainFloatView();
        assertEquals("新闻综合广播", floatView.titleView.getText().toString());
        assertEquals(XYPlayButton.STATUS_PLAYING, floatView.playButton.getStatus());
        // At index 0 there is no earlier channel, so prev is disabled, while next stays enabled
        // because a second channel remains.
        assertFalse(floatView.prevButton.isEnabled());
        assertTrue(floatView.nextButton.isEnabled());

        // The click moves the player itself on: its index becomes 1 and the float view's title
        // follows.
        floatView.nextButton.performClick();
        idle();
        assertEquals(1, player.getPlayIdx());
        assertEquals("交通音乐广播", floatView.titleView.getText().toString());

        // Closing removes the float view from the holder, and peekPlayer then reads null, so no
        // player is kept either.
        floatView.closeButton.performClick();
        assertNull(BroadcastPlayerHolder.INSTANCE.getFloatView());
        assertNull(BroadcastPlayerHolder.INSTANCE.peekPlayer());
    }

    @Test
    public void thePlayerStartsAStreamBeforeItsChannelListIsSet() {
        // the page sets up the stream first and passes the channel list later
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        BroadcastDetailPlayer player = BroadcastPlayerHolder.INSTANCE.getPlayer();
        page.setContentView(player);
        player.setUp("http://127.0.0.1/radio/news.m3u8", false, "新闻综合广播");
        player.startPlayLogic();
        idle();
        // Without a list there is no current bean, yet the title passed to setUp is still
        // reported.
        assertNull(player.getLiveBean());
        assertEquals("新闻综合广播", player.getPlayTitle());
    }

    @Test
    public void theFloatButtonShowsPlayingAfterTheUserPausesAndPlaysAgain() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        BroadcastDetailPlayer player = BroadcastPlayerHolder.INSTANCE.getPlayer();
        page.setContentView(player);
        player.setUp("http://127.0.0.1/radio/news.m3u8", false, "新闻综合广播");
        player.startPlayLogic();
        idle();
        BroadcastDetailPlayerFloatView floatView = BroadcastPlayerHolder.INSTANCE.obtainFloatView();

        // Two taps, each followed by an idle: the first pauses and the second plays again.
        floatView.playButton.performClick();
        idle();
        floatView.playButton.performClick();
        idle();

        // The player state and the float button's status must both read playing, not just one of
        // them.
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertEquals(XYPlayButton.STATUS_PLAYING, floatView.playButton.getStatus());
    }
}
