/*
 * Each test gets an XYShortVideoPlayer filling a FrameLayout in a fresh activity, with
 * ActivityUtils and a theme set up first. The playback tests go through AudioPlayerManager, which
 * tearDown releases. The praise and follow tests call the setters directly and read the buttons'
 * text, liked, followed and visibility states.
 */
package com.dravator.basic.core.widget.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AudioPlayerManager;

/**
 * The short video list's player (XYShortVideoPlayer on XYVerticalPlayer): a short video plays on
 * the shared player manager; its praise button and its author's follow button follow the item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XYShortVideoPlayerTest {

    private Activity activity;
    private XYShortVideoPlayer player;

    @Before
    public void setUp() {
        ActivityUtils.init(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        // A minimal theme with only a theme colour code is stored on the shared AppThemeInstance
        // before the player is built.
        AppTheme theme = new Gson().fromJson("{\"style\":{\"themeColor\":{\"code\":\"bluecolor\"}}}", AppTheme.class);
        AppThemeInstance.getInstance().setAppTheme(theme);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        player = new XYShortVideoPlayer(activity);
        root.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @After
    public void tearDown() {
        AudioPlayerManager.getInstance().releaseAllVideos();
    }

    @Test
    public void aShortVideoOfTheListPlays() {
        // A minimal article with an id, both titles, an author name and a publish time, set on the
        // player before setUp and startPlayLogic.
        NewsArticleBean article = new Gson().fromJson("{\"id\":\"sv1\",\"title\":\"短视频\",\"longTitle\":\"短视频\","
                + "\"userName\":\"记者\",\"publishTime\":\"2026-12-14 10:00:00\"}", NewsArticleBean.class);
        player.setArticleBean(article);
        player.setUp("http://127.0.0.1/video/short.mp4", true, "短视频");

        player.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        // Playback is checked on AudioPlayerManager, the manager this player plays on.
        assertTrue(AudioPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void thePraiseButtonShowsItsLabelUntilTheVideoHasPraises() {
        // openPraise 1 turns praise on, and with 0 praises the button shows its label instead of a
        // count.
        player.openPraise = 1;
        player.setPraiseInfo(0, 0);
        assertEquals(activity.getString(com.dravator.basic.core.R.string.praise), player.likeButton.text.getText().toString());
        assertFalse(player.likeButton.isLiked());

        // 12345 praises are shown in units of ten thousand with one decimal, giving 1.2, and liked
        // 1 marks the button as liked.
        player.setPraiseInfo(12345, 1);
        assertEquals("1.2万", player.likeButton.text.getText().toString());
        assertTrue(player.likeButton.isLiked());

        // With openPraise 0 the button is GONE whatever the count is.
        player.openPraise = 0;
        player.setPraiseInfo(3, 0);
        assertEquals(View.GONE, player.likeButton.getVisibility());
    }

    @Test
    public void theFollowButtonShowsOnlyForAnAuthorNotFollowed() {
        // No avatar is passed; an author who is already followed gets no button.
        player.setAvatarAndFollow(null, true);
        assertEquals(View.GONE, player.followButton.getVisibility());

        player.setAvatarAndFollow(null, false);
        assertEquals(View.VISIBLE, player.followButton.getVisibility());
        assertFalse(player.followButton.isFollowed());

        // following turns the "+" into a tick, then the button goes
        player.setFollowState(true);
        assertTrue(player.followButton.isFollowed());
        // A second of looper time lets the delayed hide run after the tick is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, player.followButton.getVisibility());
    }

    @Test
    public void releasingTheSeekBarOfAPausedVideoKeepsItPaused() {
        player.setUp("http://127.0.0.1/video/short.mp4", true, "短视频");
        player.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();
        // The video is paused after it has reached playing, so the seek below starts from PAUSE.
        player.onVideoPause();

        SeekBar seekBar = (SeekBar) player.getProgress();
        // Calls the listener methods in the order a drag would: start tracking, change the
        // progress, then stop tracking.
        player.onStartTrackingTouch(seekBar);
        seekBar.setProgress(40);
        player.onStopTrackingTouch(seekBar);

        // Releasing the seek bar must not resume playback; the state stays PAUSE.
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.getCurrentState());
    }
}
