/*
 * Drives the news-list video player and its activity-overlay base player inside a Robolectric
 * activity, checking playback state, timed tips and popups, and the fullscreen and small-window
 * copies. Each test builds a bare activity whose content is a FrameLayout root and adds a player
 * to it at a fixed 600-pixel height. It then either starts playback and drains the main looper so
 * that posted work runs, or feeds playback seconds straight to dispatchAtTime without playing
 * anything. The theme and ActivityUtils are set up before any player is built, and the shared
 * player manager is released after every test so the next one starts from a released manager.
 */
package com.dravator.basic.core.widget.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.widget.ActivityVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.VideoActivityAdapter;

/**
 * The news list's video player (XYVideoPlayer, on the app's shared player manager) plays a video,
 * and the timed activities its base player (ActivityVideoPlayer) shows over the video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XYVideoPlayerTest {

    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        // Initialised first, so it is in place before any player view in the test is constructed.
        ActivityUtils.init(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        // A minimal theme whose only field is the theme colour code, installed on the shared
        // AppThemeInstance before any view exists.
        AppTheme theme = new Gson().fromJson("{\"style\":{\"themeColor\":{\"code\":\"bluecolor\"}}}", AppTheme.class);
        AppThemeInstance.getInstance().setAppTheme(theme);
        // setup() takes the activity through create, start and resume, so it is ready to take the
        // root as its content.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    @After
    public void tearDown() {
        // AudioPlayerManager is a process-wide singleton, so its videos are released here rather
        // than left to the next test.
        AudioPlayerManager.getInstance().releaseAllVideos();
    }

    @Test
    public void aListVideoPlaysOnTheSharedPlayerManager() {
        XYVideoPlayer player = new XYVideoPlayer(activity);
        root.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        player.setUp("http://127.0.0.1/video/news.mp4", false, "新闻视频");

        // startPlayLogic only gets as far as the preparing state synchronously; the switch to
        // playing happens in work posted to the main looper, which is why the state is checked
        // before and after idling.
        player.startPlayLogic();
        assertEquals(GSYVideoView.CURRENT_STATE_PREPAREING, player.getCurrentState());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertTrue(AudioPlayerManager.getInstance().isPlaying());
    }

    /**
     * Builds an activity from JSON in the server's field names, so each test states its timings
     * exactly as the player would receive them.
     */
    private static VideoActivityBean activityBean(String json) {
        return new Gson().fromJson(json, VideoActivityBean.class);
    }

    @Test
    public void anActivityShowsItsTipBeforeItsStartThenItsPopupUntilItsEnd() {
        ActivityVideoPlayer player = new ActivityVideoPlayer(activity);
        root.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        player.setDetailed(false);
        // tip from second 10 (blue bubble), shown as a bottom list popup from 15 to 30
        VideoActivityBean bean = activityBean("{\"id\":\"a1\",\"title\":\"投票\",\"tipType\":2,\"tipBeforeTime\":10,"
                + "\"displayStartTime\":15,\"displayEndTime\":30,\"popupType\":1,\"popupPosition\":5}");
        List<VideoActivityBean> beans = new ArrayList<>();
        beans.add(bean);
        player.setActivityList(beans);

        // Second 5 is before tipBeforeTime (10), so neither the tip nor any popup may appear yet.
        player.dispatchAtTime(5);
        assertTrue(player.popupRecyclerViews.isEmpty());
        assertFalse(player.tipView.getVisibility() == View.VISIBLE);

        // Second 12 falls inside the tip window from 10 up to displayStartTime 15, so the tip
        // shows a countdown of 15 − 12 = 3 seconds and no popup exists yet.
        player.dispatchAtTime(12);
        TextView tip = player.tipView;
        assertNotNull(tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("距离活动还有3秒", tip.getText().toString());
        assertTrue(player.popupRecyclerViews.isEmpty());

        player.dispatchAtTime(20);
        // The popups are keyed by popupPosition, so position 5 from the bean is the key of the
        // bottom list that second 20 (inside 15–30) creates.
        RecyclerView bottom = player.popupRecyclerViews.get(5);
        assertNotNull("the bottom list holds the activity", bottom);
        VideoActivityAdapter adapter = (VideoActivityAdapter) bottom.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("a1", adapter.getItem(0).getId());

        // the same second again does not add it twice
        player.dispatchAtTime(20);
        assertEquals(1, adapter.getItemCount());

        // Second 31 is past displayEndTime 30; the item leaves the adapter while the list view
        // itself is still held in the map.
        player.dispatchAtTime(31);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void theNormalWindowsPopupsGoWithTheNextVideoAfterTheFullscreenVideoEnded() {
        ActivityVideoPlayer player = new ActivityVideoPlayer(activity);
        root.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        player.setDetailed(false);
        List<VideoActivityBean> beans = new ArrayList<>();
        beans.add(activityBean("{\"id\":\"a1\",\"title\":\"投票\",\"tipType\":2,\"tipBeforeTime\":10,"
                + "\"displayStartTime\":15,\"displayEndTime\":30,\"popupType\":1,\"popupPosition\":5}"));
        player.setActivityList(beans);
        player.dispatchAtTime(20);
        RecyclerView bottom = player.popupRecyclerViews.get(5);
        assertNotNull(bottom);

        // The fullscreen copy shares the activities and clears them when its video ends.
        ActivityVideoPlayer fullscreen = (ActivityVideoPlayer) player.startWindowFullscreen(activity, false, false);
        // Idling lets the fullscreen copy finish its posted setup before its video is made to
        // complete.
        shadowOf(Looper.getMainLooper()).idle();
        // Completing the copy's video empties the original player's activityBeans, which shows
        // that the two players share one activity list.
        fullscreen.onAutoCompletion();
        assertTrue(player.activityBeans.isEmpty());

        // Back in the normal window, the next video starts without the last one's popups.
        fullscreen.getFullscreenButton().performClick();
        // Idle again so leaving fullscreen is done before the normal window loads the next video.
        shadowOf(Looper.getMainLooper()).idle();
        player.setUp("http://127.0.0.1/video/next.mp4", false, "下一个视频");
        player.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();
        // Both checks are needed: the map of popups must be empty and the old bottom list must
        // also be detached from the player (indexOfChild gives −1).
        assertTrue(player.popupRecyclerViews.isEmpty());
        assertEquals(-1, player.indexOfChild(bottom));
    }

    @Test
    public void theSmallWindowCopyPausesWithoutItsStartButton() {
        XYVideoPlayer player = new XYVideoPlayer(activity);
        root.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        player.setUp("http://127.0.0.1/video/news.mp4", false, "新闻视频");
        player.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();

        // The small-window copy is sized 320 × 180 and comes back as an XYVideoPlayer, so the
        // pause below runs the copy's own code.
        XYVideoPlayer small = (XYVideoPlayer) player.showSmallVideo(new Point(320, 180), false, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The copy is paused directly, not through a button, and only its resulting state is
        // checked.
        small.onVideoPause();

        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, small.getCurrentState());
    }
}
