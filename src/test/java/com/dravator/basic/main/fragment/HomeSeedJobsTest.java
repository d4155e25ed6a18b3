/*
 * Each test starts the app with AppLaunch.launch against a PortalServer shared by the class,
 * reaches the home's MainFragment, and drives it through taps. The steps follow one pattern:
 * AppLaunch.clearStarted before a tap, AppLaunch.opened(type) to take the screen that tap started,
 * and AppLaunch.waitFor to poll until texts, adapters, files or players reach the expected state.
 * The helpers here find a top-bar tool by its NavListBean tag, wait for a text on a screen, pair a
 * tap with the opened lookup, wait for a player to play an address, and find a mini program's info
 * dialog. Tests that start players release them before they end, so the next test's launch does
 * not meet them.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dravator.basic.main.launch.AppLaunch.tabShows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.activity.ElderEditionMainActivity;
import com.dravator.basic.main.activity.FlyCardActivity;
import com.dravator.basic.main.activity.LeaderListActivity;
import com.dravator.basic.main.activity.NewsActivity;
import com.dravator.basic.main.activity.SelectLocationActivity;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.me.activity.BurstListActivity;
import com.dravator.basic.news.activity.CqljPolicyActivity;
import com.dravator.basic.news.detail.AudioDetailActivity;
import com.dravator.basic.news.fragment.DistrictFragment;
import com.dravator.basic.rft.activity.RftLiveDetailActivity;
import com.dravator.basic.rft.activity.RftVodDetailActivity;
import com.dravator.basic.rft.activity.RftVodMoreActivity;
import com.dravator.basic.rft.activity.RftWithOutLiveActivity;
import com.dravator.basic.subscribe.activity.MediaDetailActivity;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;
import com.dravator.basic.subscribe.activity.SendAndReplyMsgActivity;
import com.dravator.zxing.ScanActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.FirstNewsFragment;
import cn.eltetor.MediaNewsListFragment;
import cn.eltetor.NetworkConfirmState;
import cn.eltetor.ProgramAdapter;

import net.dravator.miniprogram.AppHostConfig;
import net.dravator.miniprogram.InfoDialogFragment;
import net.dravator.miniprogram.MiniProgramWebFragment;
import net.dravator.miniprogram.PrefsHolder;
import net.dravator.miniprogram.core.MiniProgramActivity;
import net.dravator.topics.R;
import net.dravator.topics.activity.MoreTopicActivity;
import net.dravator.topics.activity.TopicSecondActivity;
import net.dravator.topics.fragment.InteractionTopicFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import portal.PortalServer;

/**
 * The jobs that the seed's home reaches by taps: each channel tab of the portal's app config shows
 * its page with the portal's content, and the top bar's scan and mini program tools open theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSeedJobsTest {

    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        // The Retrofit singleton is reset before the server stops, so it does not carry this
        // class's client into later classes.
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    @Test
    public void eachChannelTabShowsItsPageWithThePortalsContent() {
        // launch(portal).get() gives the started SplashMainActivity, and toHome returns the home
        // fragment once the home is reached.
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        // containsAll ignores order and any extra tabs; on failure the message prints the actual
        // titles.
        assertTrue(home.channelTitles.toString(), home.channelTitles.containsAll(
                List.of("媒体号", "互动", "随手拍", "拍拍", "电视", "广播", "飞卡", "政务")));

        // tabShows selects the tab, waits for the text on its page and returns the page's
        // fragment, which later steps search.
        tabShows(home, "媒体号", "城市融媒");
        Fragment community = tabShows(home, "互动", "周末一起去江边跑步");
        // the channel's plate is the portal's, so its posts may be added to from here
        View publish = community.requireView().findViewById(R.id.iv_publish);
        assertEquals(View.VISIBLE, publish.getVisibility());
        // over its posts, the row of its plate's topics
        InteractionTopicFragment topics = (InteractionTopicFragment) community;
        // The topics row is a header that is added once the plate's topics arrive, so a positive
        // header count marks its arrival.
        AppLaunch.waitFor("the topics row", () -> topics.adapter.getHeaderLayoutCount() > 0);
        // Row 0 of the first RecyclerView in the page is that header, and its texts must include
        // the topic's name.
        List<String> row = AppLaunch.texts(AppLaunch.row(AppLaunch.find(community.requireView(), RecyclerView.class), 0));
        assertTrue(row.toString(), row.contains("晒晒我家小区的冬天"));
        // a topic opens by a touch on its enter button
        AppLaunch.clearStarted();
        AppLaunch.touch(AppLaunch.find(AppLaunch.row(AppLaunch.find(community.requireView(), RecyclerView.class), 0), "进入"));
        shows(AppLaunch.opened(TopicSecondActivity.class).get(), "#晒晒我家小区的冬天#");
        // over the row, one header line: 热门话题 at the start, 更多 at the end, which lists the plate's topics
        View header = AppLaunch.row(AppLaunch.find(community.requireView(), RecyclerView.class), 0);
        TextView title = AppLaunch.find(header, "热门话题"), more = AppLaunch.find(header, "更多");
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        int[] start = new int[2], end = new int[2], topic = new int[2];
        title.getLocationOnScreen(start);
        more.getLocationOnScreen(end);
        AppLaunch.find(header, "晒晒我家小区的冬天").getLocationOnScreen(topic);
        // The title must sit left of 更多 on the same line, and the topic's top must be at or below
        // 更多's bottom. For example, 更多 at y 100 with height 40 needs the topic at y 140 or lower.
        assertTrue(start[0] < end[0] && start[1] == end[1] && end[1] + more.getHeight() <= topic[1]);
        AppLaunch.clearStarted();
        AppLaunch.touch(more);
        MoreTopicActivity list = AppLaunch.opened(MoreTopicActivity.class).get();
        shows(list, "晒晒我家小区的冬天");
        AppLaunch.clearStarted();
        AppLaunch.touch(AppLaunch.find(list.getWindow().getDecorView(), "晒晒我家小区的冬天"));
        shows(AppLaunch.opened(TopicSecondActivity.class).get(), "#晒晒我家小区的冬天#");
        tabShows(home, "随手拍", "雪后的滨河公园");
        tabShows(home, "拍拍", "滨河公园的第一场雪");
        tabShows(home, "电视", "新闻综合频道");
        tabShows(home, "广播", "交通广播 FM91.8");

        // the flash card opens its own screen with the news of its channel
        AppLaunch.clearStarted();
        AppLaunch.tap(home.getView(), "飞卡");
        FlyCardActivity cards = AppLaunch.opened(FlyCardActivity.class).get();
        // find returns null until the news title is in the flash card screen's view tree.
        AppLaunch.waitFor("the flash cards", () -> AppLaunch.find(cards.getWindow().getDecorView(), "市政府召开常务会议 部署今冬明春重点工作") != null);

        // the policy channel, one of 政务's channels, opens the policies of the portal
        Fragment affairs = tabShows(home, "政务", "政策");
        AppLaunch.clearStarted();
        AppLaunch.tap(affairs.getView(), "政策");
        CqljPolicyActivity policies = AppLaunch.opened(CqljPolicyActivity.class).get();
        // The wait ends once the institution's name appears in the policy screen.
        AppLaunch.waitFor("the policy institutions", () -> AppLaunch.find(policies.getWindow().getDecorView(), "市发展和改革委员会") != null);
    }

    /** The top bar's button of that tool. */
    private static View tool(View view, String toolType) {
        // Depth-first search: a view matches when its tag is a NavListBean with that toolType and
        // it is shown, so hidden copies are passed over. The first match in child order wins, and
        // null means no shown view carries that tool.
        if (view.getTag() instanceof NavListBean && toolType.equals(((NavListBean) view.getTag()).getToolType()) && view.isShown()) {
            return view;
        }
        // The loop condition also tests for ViewGroup, so for a leaf view no child is visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tool(((ViewGroup) view).getChildAt(i), toolType);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTopBarsScanAndMiniProgramToolsOpenTheirScreens() {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before launch, so the scan tool can go straight to its screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the mini program SDK's server, which the app's start names by the portal's fixed address
        AppHostConfig.host = portal.baseUrl();
        PrefsHolder.preferences = null;
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());

        AppLaunch.clearStarted();
        View scan = tool(home.titleBar, "scan");
        assertNotNull("no scan button", scan);
        AppLaunch.tap(scan);
        // A one-element array lets the lambda store the intent it polls for.
        // getNextStartedActivity removes the intent it returns, so the intent is kept here for the
        // check below.
        Intent[] started = new Intent[1];
        AppLaunch.waitFor("the scan screen", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Scan is judged only by the class named in the started intent; its screen is never built.
        assertEquals(ScanActivity.class.getName(), started[0].getComponent().getClassName());

        View menu = tool(home.titleBar, "outlink");
        assertNotNull("no mini program button", menu);
        AppLaunch.tap(menu);
        // The outlink tool fills the home's childChannelPopup, so the popup's content view is
        // searched and not the activity's window.
        View list = home.childChannelPopup.getContentView();
        AppLaunch.waitFor("the mini programs", () -> AppLaunch.find(list, "公交查询") != null);
        // texts lists every text in the popup, so the exact list also rules out extra or reordered
        // rows.
        assertEquals(List.of("生活缴费", "预约挂号", "公交查询"), AppLaunch.texts(list));
        // the menu hangs under the button, its rows on the screen
        int[] button = new int[2];
        int[] row = new int[2];
        menu.getLocationOnScreen(button);
        // Each row must lie within the screen width, start below the button's vertical middle and
        // have a size. For example, with the button at y 100 and height 60, a row must start below
        // y 130.
        for (String name : List.of("生活缴费", "预约挂号", "公交查询")) {
            View shown = AppLaunch.find(list, name);
            shown.getLocationOnScreen(row);
            assertTrue(name, row[0] >= 0 && row[0] + shown.getWidth() <= app.getResources().getDisplayMetrics().widthPixels
                    && row[1] > button[1] + menu.getHeight() / 2 && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
        // each program of the menu has its package on the portal: 公交查询's page is shown
        AppLaunch.clearStarted();
        AppLaunch.touch(AppLaunch.find(list, "公交查询"));
        MiniProgramActivity program = AppLaunch.opened(MiniProgramActivity.class).get();
        // The program's package is expected under the app's files directory at xhmpapps/gongjiao,
        // and the wait needs both its index.html and the info dialog.
        File index = new File(app.getFilesDir(), "xhmpapps/gongjiao/index.html");
        AppLaunch.waitFor("公交查询's introduction and package", () -> index.exists() && dialog(program) != null);
        dialog(program).dismiss();
        // Fragment 0 of the program's manager is cast to MiniProgramWebFragment, so the web
        // fragment has to come first in that list.
        ShadowWebView web = shadowOf((WebView) ((MiniProgramWebFragment) program.getSupportFragmentManager().getFragments().get(0)).webView);
        // The page counts as shown once the WebView's last loaded URL is the file URL of that
        // index.
        AppLaunch.waitFor("公交查询's page", () -> ("file://" + index.getAbsolutePath()).equals(web.getLastLoadedUrl()));
    }

    /** Waits until the screen shows the text. */
    private static void shows(android.app.Activity screen, String text) {
        AppLaunch.waitFor(text + " on " + screen.getClass().getSimpleName(),
                () -> AppLaunch.find(screen.getWindow().getDecorView(), text) != null);
    }

    /** Taps the text on the page and answers the screen of that type that it opens. */
    private static <T extends android.app.Activity> T opens(View page, String text, Class<T> type) {
        // The record is cleared before the tap so that opened() cannot pick up a screen started
        // earlier.
        AppLaunch.clearStarted();
        AppLaunch.tap(page, text);
        return AppLaunch.opened(type).get();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLeadersCardAndTheEntriesOfTheGovernmentChannelOpenTheirPagesWithThePortalsRows() {
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        // 推荐's leaders card: more opens the leaders' channel (mmpoliticalleader)
        FirstNewsFragment first = (FirstNewsFragment) home.getFragmentList().get(0);
        // card[0] stays -1 until some row carries leader cards; the lambda writes to it through
        // the array.
        int[] card = {-1};
        AppLaunch.waitFor("the leaders card", () -> {
            for (int i = 0; first.adapter != null && i < first.adapter.getData().size(); i++) {
                Object row = first.adapter.getData().get(i);
                // Every row is checked on each pass, so if several rows carry leader cards the
                // last one wins.
                card[0] = row instanceof NewsItemBean && ((NewsItemBean) row).getLeaderCardBeans() != null ? i : card[0];
            }
            return card[0] >= 0;
        });
        // Data index plus header count gives the RecyclerView position; for example, one header
        // and the card at data index 3 make row 4.
        View more = AppLaunch.row(first.recyclerView, first.adapter.getHeaderLayoutCount() + card[0]).findViewById(R.id.fl_more);
        assertTrue(more.isShown() && more.getWidth() > 0 && more.getHeight() > 0);
        assertEquals(List.of("查看更多"), AppLaunch.texts(more));
        AppLaunch.clearStarted();
        AppLaunch.touch(more);
        NewsActivity leaders = AppLaunch.opened(NewsActivity.class).get();
        LeaderListStyle4Fragment[] page = new LeaderListStyle4Fragment[1];
        // Waits for the fragment in fl_content, its right leader, and exactly one news row.
        AppLaunch.waitFor("the leaders and their news", () -> (page[0] = (LeaderListStyle4Fragment) leaders.getSupportFragmentManager()
                .findFragmentById(R.id.fl_content)) != null && page[0].rightLeader != null && page[0].adapter.getData().size() == 1);
        assertEquals("市政府召开常务会议 部署今冬明春重点工作", ((NewsItemBean) page[0].adapter.getData().get(0)).getTitle());
        assertEquals(3, page[0].leaders.size());
        assertEquals("王建华", page[0].leftLeader.getLeaderName());
        // the two leaders' pictures side by side, their news under them, all on the screen
        View left = page[0].leaderImageLeft, right = page[0].leaderImageRight, news = AppLaunch.row(page[0].recyclerView, page[0].adapter.getHeaderLayoutCount());
        int[] l = new int[2], r = new int[2], n = new int[2];
        left.getLocationOnScreen(l);
        right.getLocationOnScreen(r);
        news.getLocationOnScreen(n);
        android.util.DisplayMetrics screen = leaders.getResources().getDisplayMetrics();
        // The two pictures must sit on one line within the screen width, and the news row must
        // start below them and end within the screen height.
        assertTrue(l[0] + left.getWidth() <= r[0] && l[1] == r[1] && left.getHeight() > 0 && r[0] + right.getWidth() <= screen.widthPixels
                && n[1] >= l[1] + left.getHeight() && n[1] + news.getHeight() <= screen.heightPixels);

        // The 政务 tab's view is used for every entry tapped below, and opens clears and taps afresh
        // for each one.
        View affairs = tabShows(home, "政务", "报纸").getView();
        shows(opens(affairs, "报纸", NewsActivity.class), "市政府召开常务会议");
        shows(opens(affairs, "领导", LeaderListActivity.class), "王建华");
        // the districts' page lists the news of its districts
        NewsActivity districts = opens(affairs, "区县", NewsActivity.class);
        shows(districts, "城东区首家社区食堂开张");
        // 城西区, chosen from the districts, has no news: the list shows the no-data picture and words
        DistrictFragment district = (DistrictFragment) districts.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        AppLaunch.clearStarted();
        AppLaunch.tap(district.districtView);
        SelectLocationActivity places = AppLaunch.opened(SelectLocationActivity.class).get();
        shows(places, "城西区");
        AppLaunch.tap(places.getWindow().getDecorView(), "城西区");
        shows(districts, "暂无数据");
        // The empty view's image has to have a drawable, so the no-data picture was really set.
        assertNotNull(((ImageView) district.emptyView.findViewById(R.id.ivEmptyNoData)).getDrawable());
        // vertical video: the channel's clips, each with its address
        NewsActivity clips = opens(affairs, "竖视频", NewsActivity.class);
        // Waits both for the fragment type and for exactly two clips.
        AppLaunch.waitFor("the clips", () -> clips.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof VerticalShortVideoFragment
                && ((VerticalShortVideoFragment) clips.getSupportFragmentManager().findFragmentById(R.id.fl_content)).shortVideoAdapter.getItemCount() == 2);
        List<String> addresses = new ArrayList<>();
        for (Object item : ((VerticalShortVideoFragment) clips.getSupportFragmentManager().findFragmentById(R.id.fl_content)).shortVideoAdapter.getItems()) {
            addresses.add(((NewsItemBean) item).getArticleBean().getPlayUrl());
        }
        // The expected addresses are built from baseUrl, so each clip's address must point at the
        // running server.
        assertEquals(List.of(portal.baseUrl() + "video/10008.mp4", portal.baseUrl() + "video/10009.mp4"), addresses);
        // the elder edition takes the home's place
        assertEquals("看新闻", opens(affairs, "长辈版", ElderEditionMainActivity.class).adapter.getItem(0));
    }

    @Test
    public void theBurstToolAndAnAccountsShortVideosAndLettersServeASignedInUser() {
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        // The user signs in once the home is up and before the burst tool is tapped.
        AppLaunch.signIn(portal, "13800000001");
        AppLaunch.clearStarted();
        AppLaunch.tap(tool(home.titleBar, "burst"));
        shows(AppLaunch.opened(BurstListActivity.class).get(), "路灯不亮");

        // the account among the portal's recommended ones (its articles' rows below name it too)
        View accounts = tabShows(home, "媒体号", "健康生活").requireView().findViewById(R.id.recycler_recommend);
        AppLaunch.waitFor("the recommended accounts", () -> AppLaunch.find(accounts, "健康生活") != null);
        MediaDetailActivity account = opens(accounts, "健康生活", MediaDetailActivity.class);
        AppLaunch.waitFor("the account's tabs", () -> account.getTitles().contains("短视频"));
        AppLaunch.tap(account.qaPersonalTitles, "短视频");
        // The short videos fragment is taken at the same index as its title, so the titles and
        // fragments have to stay aligned.
        MediaNewsListFragment shorts = (MediaNewsListFragment) account.getFragments().get(account.getTitles().indexOf("短视频"));
        AppLaunch.waitFor("the short videos", () -> shorts.adapter != null && shorts.adapter.getData().size() == 2);
        AppLaunch.clearStarted();
        // The position equal to the header count is the first data row.
        AppLaunch.tapRow(shorts.recyclerView, shorts.adapter.getHeaderLayoutCount());
        // opened is called only to wait until the short video list starts; its controller is not
        // used.
        AppLaunch.opened(MediaShortVideoListActivity.class);

        AppLaunch.clearStarted();
        AppLaunch.tap(account.qaPersonalLetters);
        SendAndReplyMsgActivity letter = AppLaunch.opened(SendAndReplyMsgActivity.class).get();
        letter.contentEdit.setText("八段锦每天练多久合适？");
        AppLaunch.tap(letter.confirmView);
        // The letter counts as kept once the server's questions table has a message row for media
        // 40003 with exactly this content.
        AppLaunch.waitFor("the letter kept", () -> portal.data().rows("questions").stream().anyMatch(x ->
                "message".equals(x.get("kind").getAsString()) && "40003".equals(x.get("mediaId").getAsString())
                        && "八段锦每天练多久合适？".equals(x.get("content").getAsString())));
    }

    @Test
    public void theAudioItemsOfTheListeningChannelPlay() {
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        View listening = tabShows(home, "听闻", "听新闻｜今日早间要闻").getView();
        // Each pair holds the title to tap and the id its mp3 address must end with.
        for (String[] item : new String[][]{{"听新闻｜今日早间要闻", "10012"}, {"听新闻｜城市故事：一条老街的百年", "10013"}}) {
            AppLaunch.clearStarted();
            AppLaunch.tap(listening, item[0]);
            ActivityController<AudioDetailActivity> page = AppLaunch.opened(AudioDetailActivity.class);
            // The player is shared, so the address ending is checked as well as the state, to tell
            // this item from the one before.
            AppLaunch.waitFor(item[0] + " playing", () -> AudioPlayerManager.getInstance().getAudioPlayer() != null
                    && AudioPlayerManager.getInstance().getAudioPlayer().getCurrentState() == 2
                    && AudioPlayerManager.getInstance().getAudioPlayer().getUrl().endsWith(item[1] + ".mp3"));
            // back to the list, as the user goes before the next item: else the page, left open, still takes
            // its answers, and its detail's late answer takes the shared player back to its own item
            page.pause().stop().destroy();
        }
        // closed before the next test's start, whose screens close the float players of this one
        AudioPlayerManager.getInstance().release();
    }

    @Test
    public void tvAndRadioChannelsPlayTheirStreamAndRecordings() {
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        // opens taps the channel's name on the 電视 tab's page and returns the live detail screen.
        RftLiveDetailActivity channel = opens(tabShows(home, "电视", "新闻综合频道").getView(), "新闻综合频道", RftLiveDetailActivity.class);
        // The first XYVideoPlayer in the screen's view tree is the one checked.
        XYVideoPlayer player = AppLaunch.find(channel.getWindow().getDecorView(), XYVideoPlayer.class);
        plays(player, "https://live.example/live/46001.m3u8");
        // the guide marks the programme on air; yesterday's programmes are over and play their recordings
        RecyclerView guide = channel.findViewById(R.id.recycler_view_program);
        View dates = channel.findViewById(R.id.recycler_view_date);
        AppLaunch.waitFor("the programme on air", () -> AppLaunch.find(guide, "直播中") != null);
        AppLaunch.tap(dates, "昨天");
        AppLaunch.waitFor("yesterday's programmes", () -> AppLaunch.find(guide, "直播中") == null && AppLaunch.find(guide, "早间新闻") != null);
        AppLaunch.tap(guide, "早间新闻");
        // The recording's address is read from the programme the adapter marks as selected after
        // the tap.
        String recording = ((ProgramAdapter) guide.getAdapter()).selectedProgram.getM3u8Path();
        plays(player, recording);
        assertTrue(recording, recording.startsWith(portal.baseUrl() + "rft/record/"));
        // today's programme on air plays the stream again (the player takes a programme 400 ms after it is chosen)
        AppLaunch.tap(dates, "今天");
        AppLaunch.waitFor("today's programmes", () -> AppLaunch.find(guide, "直播中") != null);
        AppLaunch.tap(guide, "直播中");
        // Idling one second covers the 400 ms delay before the player takes the chosen programme.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        plays(player, "https://live.example/live/46001.m3u8");
        // a recording of 更多's programme plays in 点播
        RftVodMoreActivity more = opens(tabShows(home, "电视", "新闻综合频道").getView(), "更多", RftVodMoreActivity.class);
        shows(more, "城市零距离");
        RftVodDetailActivity vod = opens(more.getWindow().getDecorView(), "城市零距离", RftVodDetailActivity.class);
        // on mobile data the player asks first; going on plays the recording
        AppLaunch.waitFor("the question", () -> AppLaunch.find(vod.videoPlayer, "当前为非WiFi环境，继续播放") != null);
        AppLaunch.tap(vod.videoPlayer, "当前为非WiFi环境，继续播放");
        plays(vod.videoPlayer, portal.baseUrl() + "rft/vod/48001.m3u8");
        // Clears the confirmation that the tap gave, so it does not carry over to later plays.
        NetworkConfirmState.setNetConfirmed(false);
        // the radio channel, without a stream, opens with its programmes and plays the first one's recording
        RftWithOutLiveActivity radio = opens(tabShows(home, "广播", "交通广播 FM91.8").getView(), "交通广播 FM91.8", RftWithOutLiveActivity.class);
        shows(radio, "早高峰路况 12月13日");
        // the channel's detail, asked by its id as the programme's, is the portal's channel
        int toasts = ShadowToast.shownToastCount();
        long end = System.currentTimeMillis() + 2_000;
        AppLaunch.waitFor("the channel's detail", () -> ShadowToast.shownToastCount() > toasts || System.currentTimeMillis() > end);
        assertNotEquals("频道不存在", ShadowToast.getTextOfLatestToast());
        plays(AppLaunch.find(radio.getWindow().getDecorView(), XYVideoPlayer.class), portal.baseUrl() + "rft/vod/48003.m3u8");
        // Releases every video so no player keeps running after the test.
        AudioPlayerManager.releaseAllVideos();
    }

    /** Waits for the player to play that address. */
    private static void plays(XYVideoPlayer player, String address) {
        // Both the playing state and the exact address must match, so a player still on an earlier
        // address does not pass.
        AppLaunch.waitFor(address + " playing", () -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING
                && address.equals(player.getPlayUrl()));
    }

    private static InfoDialogFragment dialog(MiniProgramActivity activity) {
        // Returns the first InfoDialogFragment in the activity's fragment manager, or null while
        // none has been added.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoDialogFragment) {
                return (InfoDialogFragment) f;
            }
        }
        return null;
    }
}
