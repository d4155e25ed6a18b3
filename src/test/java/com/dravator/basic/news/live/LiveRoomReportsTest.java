/*
 * Launches the whole app against a local PortalServer, moves to the home's 直播 channel and opens
 * the first live row of LiveFragment. It then checks the opened LiveActivity's report list, its
 * chat and the stream it plays. Next it taps the live on air in the same list's header and checks
 * that stream too. AppLaunch.clearStarted runs before each tap that opens a screen, so
 * opened(LiveActivity.class) returns the screen that tap started.
 */
package com.dravator.basic.news.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.news.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.LiveFragment;
import portal.PortalServer;

/** A live that is over, opened from the home's 直播 channel: its room's 直播间 tab lists the live's reports, its 聊天室 the chat, and it plays; so does the live on air. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomReportsTest {

    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        // RetrofitManager is shared across test classes, so it is re-initialised here before its
        // server closes.
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    @After
    public void tearDown() {
        AudioPlayerManager.releaseAllVideos();
    }

    @Test
    public void theLiveRoomListsTheLivesReports() {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        MainFragment home = AppLaunch.toHome(launcher);
        AppLaunch.clearStarted();
        AppLaunch.tap(home.getView(), "直播");
        // A channel's fragment sits at the same index in getFragmentList as its title does in
        // channelTitles.
        LiveFragment lives = (LiveFragment) home.getFragmentList().get(home.channelTitles.indexOf("直播"));
        AppLaunch.waitFor("the lives that are over", () -> lives.adapter != null && !lives.adapter.getData().isEmpty());
        // Row positions count the header views, so the first live item is at
        // getHeaderLayoutCount().
        AppLaunch.tapRow(lives.recyclerView, lives.adapter.getHeaderLayoutCount());
        LiveActivity room = AppLaunch.opened(LiveActivity.class).get();

        // Waits for exactly two reports; the texts read afterwards must include the reporter's
        // line and both report bodies.
        AppLaunch.waitFor("the live's reports", () -> room.reportAdapter.getData().size() == 2);
        RecyclerView reports = room.binding.rlTextLive.findViewById(R.id.rv_live_report);
        List<String> texts = AppLaunch.rowTexts(reports);
        assertTrue(texts.toString(), texts.containsAll(List.of("记者 王芳", "发布会开始，市商务局介绍便民生活圈建设情况。",
                "今年新建便民生活圈45个，覆盖居民120万人。")));
        assertTrue(reports.isShown());

        // its 聊天室 shows each line's time once
        AppLaunch.tap(room.binding.magicIndicator, "聊天室");
        AppLaunch.waitFor("the chat", () -> AppLaunch.find(room.chatFragment.getView(), "家门口买菜方便多了！") != null);
        List<String> chat = AppLaunch.texts(room.chatFragment.getView());
        // Counting exact matches shows the time label appears once, not once per chat line.
        assertEquals(chat.toString(), 1, chat.stream().filter("2024-12-13 10:15"::equals).count());

        // the room plays the live's playback; the live on air, opened from the header, its stream
        plays(room, "https://live.example/playback/10031.m3u8");
        // The header's on-air list arrives separately from the finished lives, so it is awaited
        // before the tap.
        AppLaunch.waitFor("the live on air", () -> lives.headerView.onLiveList != null);
        AppLaunch.clearStarted();
        AppLaunch.tap(lives.headerView, "直播｜冬至民俗文化节");
        plays(AppLaunch.opened(LiveActivity.class).get(), "https://live.example/live/10032.m3u8");
    }

    /**
     * Passes only when the player is playing and is set to this address, so a paused player, or
     * one still on an older address, keeps the wait going.
     */
    private static void plays(LiveActivity room, String address) {
        AppLaunch.waitFor(address + " playing", () -> room.binding.videoView.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING
                && address.equals(room.binding.videoView.getPlayUrl()));
    }
}
