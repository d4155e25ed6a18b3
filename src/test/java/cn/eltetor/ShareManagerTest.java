/*
 * Drives the whole app against a portal server shared by the class, from launch to the share panel
 * opened on different screens. It uses AppLaunch to tap views by their text and to wait while the
 * main looper runs. The share panel is read as the decor view of the latest dialog. The live-room
 * test first signs a user in through the user data manager so that its report form can be
 * submitted. The text-size and audio tests both reach their article through mediaArticle. After
 * all tests, RetrofitManager is re-initialised with null before the portal stops.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.main.activity.LiveReportActivity;
import com.dravator.basic.main.activity.NewsActivity;
import com.dravator.basic.main.activity.ReadNewsActivity;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.fragment.ReadNewsFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.news.live.LiveActivity;
import com.dravator.basic.subscribe.activity.MediaDetailActivity;
import com.dravator.basic.subscribe.activity.MediaNewsDetailActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import portal.PortalServer;

/**
 * The share panel's flags: a live room's share offers 举报, whose form reaches the portal, and a
 * newspaper's hides it; an inline media article, reached from the home's 媒体号 tab, offers it and
 * shows the text size row in its share, which sets the articles' text size, and its audio button
 * reads its text aloud.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {

    /**
     * Started once before the first test and stopped after the last, so every test sees the same
     * portal data, including rows earlier tests added.
     */
    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        // RetrofitManager is a singleton that other test classes in the run share, so it is
        // re-initialised here rather than left as these tests set it.
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    /**
     * Robolectric returns the most recently shown dialog; if none has been shown, getLatestDialog
     * gives null and this throws.
     */
    private static View sharePanel() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void aLiveRoomsShareOffersAReportThatThePortalKeeps() {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        MainFragment home = AppLaunch.toHome(launcher);
        Application app = ApplicationProvider.getApplicationContext();
        AppDataManager dao = AppDataManager.getInstance(app);
        SendCodeParams send = new SendCodeParams();
        send.setPhone("13800000391");
        // sendCode must come before codeSentTo, which reads the code the portal issued to that
        // phone.
        dao.getUserDataManager().sendCode(send);
        LoginByCodeParams login = new LoginByCodeParams();
        login.setPhone("13800000391");
        login.setAuthCode(portal.codeSentTo("13800000391"));
        LoginResult result = dao.getUserDataManager().loginByCode(login);
        UserInfoParams info = new UserInfoParams();
        // The profile request needs both the id and the us value from the login result; saving the
        // profile makes the app treat the user as signed in before the live room opens.
        info.userId = result.getId();
        info.us = result.getUs();
        UserInfoManager.getInstance().saveUserInfo(dao.getUserDataManager().getUserInfo(info));
        // Cleared before each tap that starts an activity, ahead of reading that activity with
        // AppLaunch.opened.
        AppLaunch.clearStarted();
        AppLaunch.tap(home.getView(), "直播");
        // The tab's fragment is looked up by its title's index, so this relies on the fragment
        // list and channelTitles being in the same order.
        LiveFragment lives = (LiveFragment) home.getFragmentList().get(home.channelTitles.indexOf("直播"));
        AppLaunch.waitFor("直播's rows", () -> lives.adapter != null && !lives.adapter.getData().isEmpty());
        // Adapter positions count header rows first, so the header count is the first live's
        // position; with one header, for example, it taps position 1.
        AppLaunch.tapRow(lives.recyclerView, lives.adapter.getHeaderLayoutCount());
        LiveActivity room = AppLaunch.opened(LiveActivity.class).get();
        AppLaunch.waitFor("the live", () -> room.liveBean != null);

        AppLaunch.tap(room.binding.ivShare);
        AppLaunch.tap(sharePanel(), "举报");
        LiveReportActivity form = AppLaunch.opened(LiveReportActivity.class).get();
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null. Position 2 is the third reason.
        form.reasonRecyclerView.measure(0, 0);
        form.reasonRecyclerView.layout(0, 0, 900, 600);
        form.reasonRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        form.reasonEditText.setText("直播内容与标题不符");
        AppLaunch.tap(form.submitView);

        // The list is fetched once and checked again in each round of the wait, so the test
        // depends on it showing rows the portal adds later.
        List<JsonObject> reports = portal.data().rows("tipOffs");
        // The wait needs both a stored report and the form finishing after submission.
        AppLaunch.waitFor("the report", () -> !reports.isEmpty() && form.isFinishing());
        // The last row is the newest, the one this submission added.
        JsonObject report = reports.get(reports.size() - 1);
        // The content id must be that of the live room opened above.
        assertEquals("10031", report.get("contentId").getAsString());
        assertEquals("直播内容与标题不符", report.get("accusationReason").getAsString());
    }

    /** From the home's 媒体号 tab: the account 平安交通 among the recommended, then its first article. */
    private static MediaNewsDetailActivity mediaArticle() {
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        Fragment tab = AppLaunch.tabShows(home, "媒体号", "平安交通");
        AppLaunch.clearStarted();
        AppLaunch.tap(tab.getView(), "平安交通");
        MediaDetailActivity account = AppLaunch.opened(MediaDetailActivity.class).get();
        AppLaunch.waitFor("the account's tabs", () -> !account.getFragments().isEmpty());
        // The account's first tab is taken to be its article list.
        MediaNewsListFragment articles = (MediaNewsListFragment) account.getFragments().get(0);
        AppLaunch.waitFor("the articles", () -> articles.adapter != null && !articles.adapter.getData().isEmpty());
        // As with the lives, the header count is the position of the first article.
        AppLaunch.tapRow(articles.recyclerView, articles.adapter.getHeaderLayoutCount());
        return AppLaunch.opened(MediaNewsDetailActivity.class).get();
    }

    @Test
    public void anInlineMediaArticlesShareSetsTheTextSize() {
        MediaNewsDetailActivity article = mediaArticle();
        // The article's WebView is added asynchronously, so the test waits until one appears under
        // the decor view.
        AppLaunch.waitFor("the article", () -> AppLaunch.find(article.getWindow().getDecorView(), WebView.class) != null);
        WebView page = AppLaunch.find(article.getWindow().getDecorView(), WebView.class);
        // 100 is the article's text zoom before any size is chosen.
        assertEquals(100, page.getSettings().getTextZoom());

        AppLaunch.tap(article.findViewById(com.dravator.basic.subscribe.R.id.right_btn));
        // The panel for an article must list 举报 along with the text-size row checked next.
        assertNotNull("an article's share offers 举报", AppLaunch.find(sharePanel(), "举报"));
        RangeBar sizes = AppLaunch.find(sharePanel(), RangeBar.class);
        assertTrue(sizes.isShown());
        // The user drags the bar's thumb to its right end.
        sizes.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sizes.getWidth() - 1, sizes.getHeight() / 2, 0));

        // The stored size goes from the default 2 to 4, and the open page's zoom follows at once,
        // from 100 to 125.
        assertEquals(4, SpUtils.getInt(article, "WORD_SIZE", 2));
        assertEquals(125, page.getSettings().getTextZoom());
    }

    @Test
    public void aNewspapersShareOffersNoReport() {
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        Fragment affairs = AppLaunch.tabShows(home, "政务", "报纸");
        AppLaunch.clearStarted();
        AppLaunch.tap(affairs.getView(), "报纸");
        NewsActivity channel = AppLaunch.opened(NewsActivity.class).get();
        // A one-element array lets the lambda keep the fragment it finds, since a captured local
        // must be effectively final.
        XANewsPaperFragment[] paper = new XANewsPaperFragment[1];
        // Each round looks the fragment up again, because the container may be empty at first; the
        // issue's cover can be tapped only once latestPeriod is loaded.
        AppLaunch.waitFor("the latest issue", () -> (paper[0] = (XANewsPaperFragment) channel.getSupportFragmentManager()
                .findFragmentById(com.dravator.basic.main.R.id.fl_content)) != null && paper[0].latestPeriod != null);
        AppLaunch.clearStarted();
        AppLaunch.tap(paper[0].viewBinding.ivImg);
        ReadNewsFragment issue = (ReadNewsFragment) AppLaunch.opened(ReadNewsActivity.class).get().currentFragment;

        AppLaunch.tap(issue.shareButton);
        // Finding 微信 first proves the panel is open, so the null for 举报 means the entry is hidden
        // rather than the panel being absent.
        assertNotNull(AppLaunch.find(sharePanel(), "微信"));
        assertNull("the newspaper's share hides the report", AppLaunch.find(sharePanel(), "举报"));
    }

    @Test
    public void theArticlesAudioButtonReadsItsTextAloud() {
        MediaNewsDetailActivity article = mediaArticle();
        // The audio button needs the loaded media bean, so the test waits for it before tapping.
        AppLaunch.waitFor("the article", () -> article.mediaBean != null);
        AppLaunch.tap(article.audioButton);
        AppLaunch.waitFor("the player", () -> AudioPlayerManager.getInstance().getAudioPlayer() != null);
        // The player's current item is identified by the article's id.
        assertEquals("42002", AudioPlayerManager.getInstance().getAudioPlayer().getCurrentPositionId());
        // the title, then the article's text without its markup
        assertEquals("元旦假期出行提示：这些路段易拥堵  元旦假期出行提示：这些路段易拥堵。", article.newsItem.getTxt());
        // the speech stand-in reads it silently: the player's TTS is speaking
        AppLaunch.waitFor("speaking", () -> AudioPlayerManager.getInstance().getAudioPlayer().getTtsService().getState() == 1);
    }
}
