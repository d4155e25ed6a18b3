package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.BasicApplication;
import com.dravator.basic.R;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.news.NewsPortal;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.List;

import cn.eltetor.AppContextHolder;
import cn.eltetor.AppStateChecker;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.NetworkConfirmState;
import cn.eltetor.NewsFragment;
import portal.PortalServer;

/**
 * The video detail screen as a channel's list opens it ("/news/videoDetail" with the list item and
 * its channel): it asks the portal for the video and shows its title, source and time, and its
 * description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoDetailActivityTest {

    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    /**
     * At a phone's size, a 视频 row opens the video with its player: the cover and a centred play
     * button over the whole player, and, once tapped, the video's surface; a tap on the video shows
     * its controls, and start pauses and resumes it.
     */
    @Test
    @Config(application = BasicApplication.class, qualifiers = "w360dp-h640dp")
    public void theVideoOfA视频RowShowsItsCoverAndPlayButtonAndItsSurfaceWhenTapped() {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        MainFragment home = AppLaunch.toHome(launcher);
        AppLaunch.clearStarted();
        AppLaunch.tap(home.getView(), "视频");
        NewsFragment videos = (NewsFragment) home.getFragmentList().get(3);
        AppLaunch.waitFor("视频's rows", () -> videos.adapter != null && !videos.adapter.getData().isEmpty());
        AppLaunch.tapRow(videos.recyclerView, videos.adapter.getHeaderLayoutCount());
        VideoDetailActivity screen = AppLaunch.opened(VideoDetailActivity.class).get();
        NewsPortal.waitFor(() -> screen.getArticleDetail() != null);
        assertEquals("10008", screen.getArticleDetail().getId());
        XYVideoPlayer player = screen.videoPlayer;
        View cover = player.findViewById(R.id.thumb);
        ImageView play = player.ivPlayThumb;
        assertTrue(cover.isShown() && cover.getWidth() == player.getWidth() && cover.getHeight() == player.getHeight());
        assertTrue(player.coverImage.isShown() && player.coverImage.getHeight() > 0);
        assertTrue(player.getHeight() > 0 && play.isShown() && play.getWidth() > 0 && play.getHeight() > 0);
        assertNotNull(play.getDrawable());
        assertEquals(player.getWidth(), play.getLeft() + play.getRight());

        try {
            AppLaunch.tap(play);
            // On mobile data the player asks first; going on plays the video.
            AppLaunch.tap(player.findViewById(R.id.tv_network_btn));
            View surface = player.findViewById(R.id.surface_container);
            AppLaunch.waitFor("the video's surface", () -> ((ViewGroup) surface).getChildCount() > 0);
            View video = ((ViewGroup) surface).getChildAt(0);
            assertTrue(surface.isShown() && surface.getWidth() == player.getWidth() && surface.getHeight() == player.getHeight());
            assertTrue(video.getWidth() > 0 && video.getHeight() > 0);

            // A tap on the playing video shows its controls in the player: start in its middle, the
            // bar at its bottom with the times, the seek bar and full screen; no 下载, 重试 or 购买.
            AppLaunch.waitFor("the video playing", () -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
            long now = SystemClock.uptimeMillis();
            player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
            player.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            View start = player.getStartButton();
            View bar = player.findViewById(R.id.layout_bottom);
            View thin = player.findViewById(R.id.bottom_progressbar);
            assertTrue(start.isShown() && start.getWidth() > 0 && start.getHeight() > 0 && start.getBottom() < bar.getTop());
            assertTrue(bar.isShown() && bar.getHeight() > 0 && bar.getWidth() == player.getWidth() && bar.getBottom() == player.getHeight());
            for (View control : List.of(player.getCurrent(), player.getProgress(), player.getTotal(), player.getFullscreenButton())) {
                assertTrue(control.isShown() && control.getWidth() > 0 && control.getParent() == bar);
            }
            assertTrue(thin.getHeight() > 0 && thin.getHeight() < bar.getHeight() / 4 && thin.getBottom() == player.getHeight());
            for (String word : List.of("下载", "重试", "购买")) {
                assertNull(word, AppLaunch.find(player, word));
            }
            AppLaunch.tap(start);
            assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.getCurrentState());
            AppLaunch.tap(start);
            assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        } finally {
            NetworkConfirmState.setNetConfirmed(false);
            AudioPlayerManager.releaseAllVideos();
        }
    }

    /**
     * With the overlay permission, the small-window button closes the page and a float window goes
     * on playing the same video from where it was.
     */
    @Test
    public void theSmallWindowGoesOnPlayingTheVideoFromWhereItWas() {
        Application app = NewsPortal.connect(portal);
        AppContextHolder.init(app);
        ShadowSettings.setCanDrawOverlays(true);
        Intent intent = new Intent(app, VideoDetailActivity.class).putExtra("newsItemBean", new NewsItemBean("10008", 4));
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        VideoDetailActivity screen = controller.get();
        NewsPortal.waitFor(() -> screen.getArticleDetail() != null);
        XYVideoPlayer player = screen.videoPlayer;
        try {
            NetworkConfirmState.setNetConfirmed(true);
            player.startPlayLogic();
            NewsPortal.waitFor(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
            player.getGSYVideoManager().seekTo(42000);

            player.getmIvShowSmall().performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(screen.isFinishing());
            controller.pause().stop().destroy();
            assertEquals("10008", FloatPlayerView.getPlayingId());
            assertEquals(42000, FloatPlayerView.getPlayingPosition());
        } finally {
            NetworkConfirmState.setNetConfirmed(false);
            AppStateChecker.closeFloatWindow();
            AudioPlayerManager.releaseAllVideos();
        }
    }

    @Test
    public void aNewRouteToTheOpenScreenShowsItsVideo() {
        Application app = NewsPortal.connect(portal);
        AppContextHolder.init(app);
        Intent first = new Intent(app, VideoDetailActivity.class).putExtra("newsItemBean", new NewsItemBean("10008", 4));
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, first).setup();
        NewsPortal.waitFor(() -> controller.get().getArticleDetail() != null);
        controller.newIntent(new Intent(app, VideoDetailActivity.class).putExtra("newsItemBean", new NewsItemBean("10009", 4)));
        NewsPortal.waitFor(() -> "10009".equals(controller.get().getArticleDetail().getId()));

        assertEquals("【视频】一分钟看懂个人所得税专项附加扣除", controller.get().titleText.getText().toString());
    }

    @Test
    public void aFollowEventBeforeTheVideoHasLoadedIsPassedOver() {
        Application app = NewsPortal.connect(portal);
        AppContextHolder.init(app);
        Intent intent = new Intent(app, VideoDetailActivity.class).putExtra("newsItemBean", new NewsItemBean("10008", 4));
        VideoDetailActivity screen = Robolectric.buildActivity(VideoDetailActivity.class, intent).create().get();

        screen.MediaFollowHandle(new MediaFollowEvent("m1", 1));
        NewsPortal.waitFor(() -> screen.getArticleDetail() != null);
    }

    @Test
    public void aVideoOpenedFromItsListShowsThePortalsVideo() {
        Application app = NewsPortal.connect(portal);
        // As the application's start does: the advert cache reads its settings through it.
        AppContextHolder.init(app);
        Intent intent = new Intent(app, VideoDetailActivity.class)
                .putExtra("newsItemBean", new NewsItemBean("10008", 4))
                .putExtra("channelId", "104")
                .putExtra("channelName", "视频");
        VideoDetailActivity screen = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        NewsPortal.waitFor(() -> screen.getArticleDetail() != null);

        assertEquals("10008", screen.getArticleDetail().getId());
        assertEquals("【视频】航拍冬日湿地 候鸟翩跹", screen.titleText.getText().toString());
        assertEquals("城市融媒体中心  2024-12-13 12:00:00", screen.timeText.getText().toString());
        assertEquals("数万只候鸟在城郊湿地越冬。", screen.descText.getText().toString());
        assertEquals(View.VISIBLE, screen.bottomBar.getVisibility());

        // Playing on mobile data, the player lays its overlay over the video: its button says what
        // it does, and a tap confirms playing on mobile data and takes the overlay away.
        screen.videoPlayer.showWifiDialog();
        TextView goOn = screen.videoPlayer.findViewById(R.id.tv_network_btn);
        assertEquals("当前为非WiFi环境，继续播放", goOn.getText().toString());
        try {
            goOn.performClick();
            assertTrue(NetworkConfirmState.isNetConfirmed());
            assertNull(screen.videoPlayer.findViewById(R.id.tv_network_btn));
        } finally {
            NetworkConfirmState.setNetConfirmed(false);
            // The tap started the video in the shared player manager: it is released while its
            // screen (and the receiver it registered there) is up, so no later test meets it.
            AudioPlayerManager.releaseAllVideos();
        }
    }
}
