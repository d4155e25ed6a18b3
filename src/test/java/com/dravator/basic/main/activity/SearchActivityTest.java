/*
 * Robolectric tests for SearchActivity, EerDuoSiSearchActivity and LocalSearchActivity, run
 * against a PortalServer that the class shares. setUp points the theme and RetrofitManager at the
 * server and binds ALogicService. Tests configured with BasicApplication instead start the whole
 * app through AppLaunch and reach each screen by tapping. The news searches first wait for
 * SearchMainFragment's pager to have pages, and then for its first ChannelSearchFragment's adapter
 * to hold data. Other tests drive the program header, the local service search, the voice board, a
 * spoken word and the saved tab position directly.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.search.fragment.SearchMainFragment;
import com.google.gson.Gson;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ChannelSearchFragment;
import cn.eltetor.GovernmentServiceFragment;
import cn.eltetor.SpUtils;
import cn.eltetor.ToastUtils2;
import net.dravator.stt.ui.BaseVoiceBoard;
import net.dravator.stt.ui.SecondVoiceBoard;
import portal.PortalServer;

/**
 * The home screen's search ("/main/searchActivity" with the news tool and the home channel): the
 * key is searched at once, the results page has the "综合" tab first, which lists the portal's
 * news matching the key; the key goes into the search history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchActivityTest {

    /**
     * Started once before the class and stopped after it; every test reads its base URL through
     * setUp or AppLaunch.
     */
    private static PortalServer portal;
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
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Polls for up to 10 seconds, draining the main looper and sleeping 20 ms each round, so
     * replies from the portal are delivered to the main thread.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void aHomeSearchListsThePortalsMatchingNews() {
        Intent intent = new Intent(app, SearchActivity.class)
                .putExtra("toolType", "news")
                .putExtra("channelId", "100")
                .putExtra("search_key", "绿道")
                .putExtra("is_home_news", true);
        // The search_key extra makes the screen search at once, with no typing.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().visible().get();

        SearchMainFragment results = (SearchMainFragment) activity.currentFragment;
        // The tab titles and fragments are read only after the pager adapter has at least one
        // page.
        waitFor(() -> results.pagerAdapter != null && results.pagerAdapter.getCount() > 0);
        assertEquals("综合", results.titles.get(0));
        ChannelSearchFragment all = (ChannelSearchFragment) results.fragments.get(0);
        waitFor(() -> all.adapter != null && all.adapter.getData().size() > 0);

        // Exactly one portal item matches the key.
        assertEquals(1, all.adapter.getData().size());
        NewsItemBean news = (NewsItemBean) all.adapter.getData().get(0);
        assertEquals("10002", news.getId());
        assertEquals("全市新增城市绿道120公里 串起十大公园", news.getTitle());
        // The word searched is first in the list stored under the news tool's history key.
        assertEquals("绿道", SpUtils.getStringList(activity, "HISTOTY_news").get(0));
        // The results' pager gets the room under its tab strip.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.viewPager.getHeight() > 0);
    }

    /** A program search that finds nothing hides the programs' header; a later one that finds programs shows it again. */
    @Test
    public void theProgramsHeaderShowsAgainWhenALaterSearchFindsPrograms() {
        Intent intent = new Intent(app, SearchActivity.class)
                .putExtra("toolType", "news")
                .putExtra("channelId", "100")
                .putExtra("search_key", "绿道")
                .putExtra("is_home_news", true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().visible().get();
        SearchMainFragment results = (SearchMainFragment) activity.currentFragment;
        waitFor(() -> results.pagerAdapter != null && results.pagerAdapter.getCount() > 0);
        ChannelSearchFragment all = (ChannelSearchFragment) results.fragments.get(0);
        waitFor(() -> all.adapter != null && all.adapter.getData().size() > 0);

        VodProgramListResult found = new VodProgramListResult();
        found.setList(new ArrayList<>(Collections.singletonList(new VodProgramBean())));
        // The order matters: a result with one program, then an empty result that must hide the
        // header, then programs again, which must show it.
        all.handleSearchVodResult(found);
        all.handleSearchVodResult(new VodProgramListResult());
        assertEquals(View.GONE, all.programHeadView.getVisibility());
        all.handleSearchVodResult(found);
        assertEquals(View.VISIBLE, all.programHeadView.getVisibility());
    }

    /**
     * The local search's button searches the word typed (the layout gives the button its word,
     * which the code checks); with nothing typed it asks for a word.
     */
    @Test
    public void theLocalSearchButtonSearchesTheWordTyped() {
        // Built with no intent; the wait below lasts until the service data it filters has loaded.
        LocalSearchActivity screen = Robolectric.buildActivity(LocalSearchActivity.class).setup().visible().get();
        waitFor(() -> screen.searchData != null);

        screen.binding.etSearch.setText("社保");
        // The results are asserted right after the click, so the filter runs synchronously on the
        // loaded searchData.
        screen.binding.tvSearch.performClick();
        assertEquals(1, screen.adapter.getData().size());
        assertEquals("社保查询", ((ServiceBean) screen.adapter.getData().get(0)).getName());

        screen.binding.etSearch.setText("");
        // An empty word yields no search, only the toast carrying the text_search_key_word string.
        screen.binding.tvSearch.performClick();
        assertEquals(app.getString(R.string.text_search_key_word), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The home's search box opens the search, whose mic opens the voice board; held down, the
     * recognizer starts with the token the portal hands out, and its engine (no speech server
     * here) ends the press in the board's own message while the finger is still down.
     */
    @Test
    @Config(application = BasicApplication.class)
    public void theMicStartsTheRecognizerWithThePortalsToken() {
        // The permission is granted first, so the mic is not stopped by a missing RECORD_AUDIO
        // grant.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        // Clears earlier started activities, so opened() returns the search screen the tap starts.
        AppLaunch.clearStarted();
        AppLaunch.tap(home.getView(), "请输入搜索关键词");
        SearchActivity search = AppLaunch.opened(SearchActivity.class).get();
        AppLaunch.tap(search.speechButton);
        // The board is a dialog, so it is read as Robolectric's latest dialog once that dialog is
        // a SecondVoiceBoard.
        AppLaunch.waitFor("the voice board", () -> ShadowDialog.getLatestDialog() instanceof SecondVoiceBoard);
        SecondVoiceBoard board = (SecondVoiceBoard) ShadowDialog.getLatestDialog();
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with equal down and event times; no ACTION_UP follows, so the
        // finger stays down while the recognizer ends in STATE_ERROR.
        board.onTouch(board.speechButton, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        AppLaunch.waitFor("the recognizer's end", () -> board.state == BaseVoiceBoard.STATE_ERROR);
        assertEquals("抱歉，我没听清楚", board.resultText.getText().toString());
    }

    /**
     * From the launcher: the government service page (a site variant's service tab, shown as its
     * route gives it) opens the local search, and a word that no service holds shows the
     * no-result state, the words and picture that the screen set for it, without a retry button.
     */
    @Test
    @Config(application = BasicApplication.class)
    public void aLocalSearchForAWordNoServiceHoldsShowsTheNoResultState() {
        AppLaunch.toHome(AppLaunch.launch(portal).get());
        // navigation() with no context returns the fragment instance for a fragment route; tabName
        // is passed as its argument.
        GovernmentServiceFragment services = (GovernmentServiceFragment) ARouter.getInstance()
                .build("/main/GovernmentServiceFragment").withString("tabName", "政务服务").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its loading starts before the wait for
        // services.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, services).commitNow();
        AppLaunch.waitFor("the services", () -> !services.services.isEmpty());
        AppLaunch.clearStarted();
        AppLaunch.tap(services.viewBinding.ivSearch);
        LocalSearchActivity screen = AppLaunch.opened(LocalSearchActivity.class).get();

        screen.binding.etSearch.setText("天气");
        AppLaunch.tap(screen.binding.tvSearch);
        EmptyLayout empty = screen.binding.emptyLayout;
        assertEquals(EmptyLayout.STATE_NO_DATA, empty.getErrorState());
        assertEquals("暂无该搜索词相关结果", empty.errorText.getText().toString());
        assertEquals(View.GONE, empty.refreshButton.getVisibility());
        // The no-result picture is checked by the resource id its background drawable was created
        // from.
        assertEquals(R.drawable.icon_no_search_result, shadowOf(empty.errorImage.getBackground()).getCreatedFromResId());
    }

    /** The Ordos search ("/main/EerDuoSiSearchActivity") does the same with a key passed in. */
    @Test
    public void aKeyPassedInListsThePortalsMatchingNews() {
        // Same intent and checks as the home search, on the other activity.
        Intent intent = new Intent(app, EerDuoSiSearchActivity.class)
                .putExtra("toolType", "news")
                .putExtra("channelId", "100")
                .putExtra("search_key", "绿道")
                .putExtra("is_home_news", true);
        EerDuoSiSearchActivity activity = Robolectric.buildActivity(EerDuoSiSearchActivity.class, intent).setup().visible().get();

        SearchMainFragment results = (SearchMainFragment) activity.currentFragment;
        waitFor(() -> results.pagerAdapter != null && results.pagerAdapter.getCount() > 0);
        assertEquals("综合", results.titles.get(0));
        ChannelSearchFragment all = (ChannelSearchFragment) results.fragments.get(0);
        waitFor(() -> all.adapter != null && all.adapter.getData().size() > 0);

        assertEquals(1, all.adapter.getData().size());
        NewsItemBean news = (NewsItemBean) all.adapter.getData().get(0);
        assertEquals("10002", news.getId());
        assertEquals("全市新增城市绿道120公里 串起十大公园", news.getTitle());
        assertEquals("绿道", SpUtils.getStringList(activity, "HISTOTY_news").get(0));
    }

    /** A spoken word in the Ordos search keeps its results on screen once the keyboard goes. */
    @Test
    public void aSpokenWordKeepsItsResults() {
        Intent intent = new Intent(app, EerDuoSiSearchActivity.class)
                .putExtra("toolType", "news")
                .putExtra("channelId", "100")
                .putExtra("is_home_news", true);
        EerDuoSiSearchActivity activity = Robolectric.buildActivity(EerDuoSiSearchActivity.class, intent).setup().visible().get();
        // Lets delayed posts of the screen's startup run before the spoken word arrives.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        // Calls the speech callback directly, as a recognizer would, with the word as its result.
        new SpeechTextCallback(activity).invoke("绿道");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(activity.currentFragment instanceof SearchMainFragment);
        // Besides the results fragment being current, the body container must still be visible
        // once the keyboard goes.
        assertEquals(View.VISIBLE, activity.bodyContainer.getVisibility());
    }

    /** A tab chosen on an earlier results page with more tabs than this one's opens this one's first tab. */
    @Test
    public void aTabBeyondTheResultsPagesOpensTheFirst() {
        // The static default tab is set before the screen is built, to a position beyond any
        // results page here.
        SearchMainFragment.defaultPosition = 99;
        Intent intent = new Intent(app, SearchActivity.class)
                .putExtra("toolType", "news")
                .putExtra("channelId", "100")
                .putExtra("search_key", "绿道")
                .putExtra("is_home_news", true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().visible().get();

        SearchMainFragment results = (SearchMainFragment) activity.currentFragment;
        waitFor(() -> results.pagerAdapter != null && results.pagerAdapter.getCount() > 0);
        // Drains the looper so the pager has applied its starting tab before the current item is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, results.viewPager.getCurrentItem());
    }
}
