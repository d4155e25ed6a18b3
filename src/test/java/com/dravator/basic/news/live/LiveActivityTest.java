/*
 * Exercises LiveActivity against a local PortalServer, opening it the way the "/news/liveDetail"
 * route does. ARouter records the start intent, Robolectric builds an activity from it, and open
 * waits until the live's data has arrived. One server serves the class. setUp connects the app
 * before each test, and tearDown releases every player in the shared AudioPlayerManager. The chat
 * tests switch to the second indicator tab. They either hand comment lists straight to
 * LiveChatFragment, or post a comment, a booking and a praise through the UI and then reopen the
 * room to see them kept.
 */
package com.dravator.basic.news.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.news.NewsPortal;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.eltetor.AudioPlayerManager;
import portal.PortalServer;

/**
 * The live room a live item opens by its id: it shows the portal stand-in's live and plays it; its
 * chat tab shows the live's chat, and a comment written there, a booking and a praise are kept by
 * the portal (the room opened again shows them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveActivityTest {

    private static PortalServer portal;
    /**
     * Set from NewsPortal.connect before each test; open navigates from this context.
     */
    private Application app;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Before
    public void setUp() {
        app = NewsPortal.connect(portal);
    }

    @After
    public void tearDown() {
        // Players are held in a shared manager that outlives the activity, so without this a
        // playing video would carry into the next test.
        AudioPlayerManager.releaseAllVideos();
    }

    /** As the "/news/liveDetail" route opens it for a live item of the list. */
    private LiveActivity open(String id) {
        // Under Robolectric, navigation only records the start. The idle lets the route issue
        // startActivity, and the recorded intent (contentId, liveState 1, channelId 107) is built
        // into a real activity.
        ARouter.getInstance().build("/news/liveDetail").withString("contentId", id).withInt("liveState", 1)
                .withString("channelId", "107").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        LiveActivity screen = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        // liveBean is filled when the portal's answer arrives, so every caller gets a screen with
        // its live loaded or a failed wait.
        NewsPortal.waitFor(() -> screen.liveBean != null);
        return screen;
    }

    /**
     * Scans the chat adapter's items for an exact content match. Each item is cast to
     * LiveCommentBean, so an item of another type would throw.
     */
    private static boolean chatShows(LiveActivity screen, String text) {
        for (Object item : screen.chatFragment.adapter.getItems()) {
            if (text.equals(((LiveCommentBean) item).getContent())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aLiveOpenedByIdShowsThePortalsLive() {
        LiveActivity screen = open("10030");

        assertEquals("直播｜新年音乐会", screen.binding.tvLiveTitle.getText().toString());
        assertEquals("交响乐团奉上新年音乐会。", screen.binding.tvDescription.getText().toString());
        assertEquals("2024-12-20 19:30:00", screen.binding.tvLiveTimeBottom.getText().toString());
    }

    @Test
    public void theChatsFirstFileLoadedAgainKeepsItsOrder() {
        LiveActivity screen = open("10030");
        ((View) ((CommonNavigator) screen.binding.magicIndicator.getNavigator()).getPagerTitleView(1)).performClick();
        // The click on title view 1 shows the chat page, which screen.chatFragment refers to from
        // here on.
        LiveChatFragment chat = screen.chatFragment;
        // Switched on before either list is handled, so both calls below run with it.
        chat.requestParams.setRequestJson(true);
        // A first page (pageNum 1) of two comments, a then b, handed in twice. The assertions
        // check only that positions 0 and 1 read 甲 then 乙 after the second call.
        String file = "{\"pageNum\":1,\"version\":\"v1\",\"data\":[{\"id\":\"a\",\"content\":\"甲\"},{\"id\":\"b\",\"content\":\"乙\"}]}";
        chat.handleCommentList(new Gson().fromJson(file, LiveCommentListResult.class));
        chat.handleCommentList(new Gson().fromJson(file, LiveCommentListResult.class));

        assertEquals("甲", ((LiveCommentBean) chat.adapter.getItems().get(0)).getContent());
        assertEquals("乙", ((LiveCommentBean) chat.adapter.getItems().get(1)).getContent());
    }

    @Test
    public void theRoomPlaysShowsItsChatAndKeepsACommentABookingAndAPraise() {
        // Signs in before the room opens; the second open below then reads back the state this
        // session left on the portal.
        AppLaunch.signIn(portal, "13800000071");
        LiveActivity screen = open("10030");
        // before it starts, the live's trailer plays
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, screen.binding.videoView.getCurrentState());
        // A non-zero height shows that the content frame was actually laid out under the player.
        assertTrue(screen.binding.contentFrame.getHeight() > 0);

        ((View) ((CommonNavigator) screen.binding.magicIndicator.getNavigator()).getPagerTitleView(1)).performClick();
        assertTrue(screen.chatFragment.isVisible());
        // With the chat tab showing, the text-live panel rlTextLive is hidden.
        assertEquals(View.GONE, screen.binding.rlTextLive.getVisibility());

        screen.binding.tvComment.performClick();
        // The comment box is a dialog. ShadowDialog returns the latest one shown, which must be
        // the one tvComment's click opened.
        CommentDialog input = (CommentDialog) ShadowDialog.getLatestDialog();
        assertNotNull(input);
        input.etComment.setText("新年快乐");
        input.replyView.performClick();
        // The comment is posted asynchronously, so the test waits until the chat lists the new
        // line.
        NewsPortal.waitFor(() -> chatShows(screen, "新年快乐"));

        screen.binding.tvAppointment.performClick();
        NewsPortal.waitFor(() -> "已预约".contentEquals(screen.binding.tvAppointment.getText()));
        screen.binding.ivHeart.performClick();
        NewsPortal.waitFor(() -> screen.liveBean.getIsPraise() == 1);

        // A second room for the same id loads fresh from the portal. The booked label, the praise
        // flag and the comment therefore come from what the server kept.
        LiveActivity again = open("10030");
        assertEquals("已预约", again.binding.tvAppointment.getText().toString());
        assertEquals(1, again.liveBean.getIsPraise());
        NewsPortal.waitFor(() -> chatShows(again, "新年快乐"));
    }
}
