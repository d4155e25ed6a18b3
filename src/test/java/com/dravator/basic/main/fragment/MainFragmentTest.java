package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.CarouselColorStateEvent;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.NewsPortal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppContextHolder;
import cn.eltetor.ChannelFragmentFactory;
import cn.eltetor.EventCallbacks;
import cn.eltetor.NewsFragment;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * The home's channel page (MainFragment on the portal's first foot, 首页) shows the portal's
 * sub-channels of 新闻 as its tabs, and a news channel's tab lists that channel's news from the
 * portal; a web channel (a link channel) is a UrlChannelFragment that loads the channel's address;
 * the title bars that add a weather entry to the theme's list show it once; a white title home
 * hears the carousel's colour only while its view lives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainFragmentTest {

    private static PortalServer portal;
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Every address the app asks for goes to the stand-in. The base address is left as it is:
        // the news lists' requests name their file's full address in the BaseUrlName header,
        // which replaces only the app's own base address.
        NewsPortal.redirectAll(portal);
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The generated route groups news and main stay out of the build until all the screens
        // they name are built; the two routes the channel tabs open are added as their groups
        // register them.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/news/fragment/NewsFragment",
                RouteMeta.build(RouteType.FRAGMENT, NewsFragment.class, "/news/fragment/newsfragment", "news", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/LinkChannelFragment",
                RouteMeta.build(RouteType.FRAGMENT, UrlChannelFragment.class, "/main/linkchannelfragment", "main", null, -1, Integer.MIN_VALUE)));
        // The portal's app config, as start-up reads it.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + "configapi/api/config/app/getAppConfig").build()).execute()) {
            JsonObject config = new Gson().fromJson(response.body().string(), JsonObject.class);
            AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(config.get("json"), AppTheme.class));
        }
        // Robolectric binds no in-process service by itself: the request service that the
        // presenters bind is handed over as the system would.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void theHomeChannelPageShowsThePortalsChannelsAsTabsWithTheirNews() {
        MainFragment home = new MainFragment();
        showHome(home);
        // The portal's sub-channels of 新闻 (id 100, the first foot's channel), in its order.
        assertEquals(List.of("推荐", "要闻", "本地", "视频", "图集", "专题", "直播", "听闻", "媒体号", "互动", "随手拍", "拍拍", "电视", "广播", "飞卡", "政务"), home.channelTitles);
        assertEquals(home.channelTitles.size(), home.getFragmentList().size());
        // The channels came: the loading page is hidden (error type 4, EmptyLayout.STATE_HIDE).
        assertEquals(android.view.View.GONE, home.emptyLayout.getVisibility());

        home.viewPager.setCurrentItem(1, false);
        assertTrue(home.getFragmentList().get(1) instanceof NewsFragment);
        NewsFragment news = (NewsFragment) home.getFragmentList().get(1);
        waitFor("the news of 要闻", () -> news.adapter != null && !news.adapter.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object item : news.adapter.getData()) {
            if (item instanceof NewsItemBean) {
                titles.add(((NewsItemBean) item).getTitle());
            }
        }
        assertTrue(titles.toString(), titles.contains("市政府召开常务会议 部署今冬明春重点工作"));
        assertTrue(titles.toString(), titles.contains("全市新增城市绿道120公里 串起十大公园"));
    }

    @Test
    public void theChannelPickedInTheEditorIsShownWhenAnUnsubscribedChannelComesBeforeIt() {
        MainFragment home = new MainFragment();
        showHome(home);

        // The editor hands back the channels with one the home does not show (neither subscribed
        // by default nor fixed) ahead of the picked channel 本地.
        List<ChannelBean> edited = new ArrayList<>(home.channelListResult.getList());
        ChannelBean local = edited.get(home.channelTitles.indexOf("本地"));
        ChannelBean unsubscribed = new ChannelBean();
        unsubscribed.setId("199");
        unsubscribed.setName("财经");
        unsubscribed.setAlias("caijing");
        unsubscribed.setSourceType("inner");
        edited.add(edited.indexOf(local), unsubscribed);
        home.onChannelListChangeEvent(new ChannelListChangeEvent(local, true, edited));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("本地", home.channelTitles.get(home.viewPager.getCurrentItem()));
    }

    /** A user's bound street shows as a channel tab, and leaves the tabs once the user has none. */
    @Test
    public void aBoundStreetChannelLeavesTheTabsWhenTheUserHasNoStreet() {
        MainFNBFragment home = new MainFNBFragment();
        assertTheBoundStreetLeavesTheTabs(home, () -> home.onUpdateBindStreetEvent(new BindStreetEvent()));
    }

    /** The same on the home the main route group opens for /main/MainYiWuFragment. */
    @Test
    public void aBoundStreetChannelLeavesTheYiWuTabsWhenTheUserHasNoStreet() {
        MainAiYiWuFragment home = new MainAiYiWuFragment();
        assertTheBoundStreetLeavesTheTabs(home, () -> home.onUpdateBindStreetEvent(new BindStreetEvent()));
    }

    private void assertTheBoundStreetLeavesTheTabs(MainFragment home, Runnable bindStreetEvent) {
        AppLaunch.signIn(portal, "13800000001");
        BindRankModularData street = new BindRankModularData();
        street.setRankModilarId("5001");
        street.setRankModilarName("幸福街道");
        street.setAlias("xingfu");
        new LocalDataManager(app).saveBoundRankData(street);
        showHome(home);
        assertTrue(home.channelTitles.toString(), home.channelTitles.contains("幸福街道"));

        // The bind info now names no street (the user left it), and the channels are applied again.
        new LocalDataManager(app).saveBoundRankData(new BindRankModularData());
        bindStreetEvent.run();
        assertFalse(home.channelTitles.toString(), home.channelTitles.contains("幸福街道"));
    }

    /** The JXXW home's title bar has its weather entry first, once, however often it is bound. */
    @Test
    public void theJxxwTitleBarKeepsOneWeatherEntryFirstWhenBoundAgain() {
        List<String> types = navTypesAfterARebind(new MainJXXW2Fragment());
        assertEquals(types.toString(), "weather", types.get(0));
        assertEquals(types.toString(), 1, Collections.frequency(types, "weather"));
    }

    /** The ZW home's title bar has its weather entry last, once, however often it is bound. */
    @Test
    public void theZwTitleBarKeepsOneWeatherEntryLastWhenBoundAgain() {
        // A search box alone: the bar has five places, and the seed's four entries and the
        // weather entry take more of them (the centred search box moves the next one past one).
        AppThemeInstance.getInstance().getAppTheme().getFootList().get(0).getTopNav()
                .setNavList(new ArrayList<>(List.of(new NavListBean("search"))));
        List<String> types = navTypesAfterARebind(new MainZWFragment());
        assertEquals(types.toString(), "weather", types.get(types.size() - 1));
        assertEquals(types.toString(), 1, Collections.frequency(types, "weather"));
    }

    private List<String> navTypesAfterARebind(MainFragment home) {
        showHome(home);
        home.bindTitleBar();
        List<String> types = new ArrayList<>();
        for (NavListBean nav : AppThemeInstance.getInstance().getAppTheme().getFootList().get(0).getTopNav().getNavList()) {
            types.add(nav.getToolType());
        }
        return types;
    }

    /** A theme that names no entries for a home's title bar still gets the weather entry shown. */
    @Test
    public void theTitleBarsShowTheWeatherEntryWhenTheThemeNamesNoEntries() {
        for (MainFragment home : List.of(new MainJXXW2Fragment(), new MainZWFragment(), new MainSHSJFragment(),
                new MainFNBFragment(), new MainYiWuFragment())) {
            AppThemeInstance.getInstance().getAppTheme().getFootList().get(0).getTopNav().setNavList(null);
            showHome(home);

            String name = home.getClass().getSimpleName();
            assertNotNull(name, home.titleBar.weatherIv);
            assertEquals(name, android.view.View.VISIBLE, home.titleBar.weatherIv.getVisibility());
        }
    }

    private void showHome(MainFragment home) {
        Bundle args = new Bundle();
        args.putInt(MainFragment.FOOT_INDEX, 0);
        home.setArguments(args);
        show(home);
        waitFor("the portal's channels", () -> !home.channelTitles.isEmpty());
    }

    /** A home with the white title style on (the build's switch has it off). */
    public static class WhiteTitleHome extends MainWhiteFragment {
        @Override
        public boolean isWhiteThemeEnabled() {
            return true;
        }
    }

    /** A white title home hears the carousel's colour while its view lives, and not once it is gone. */
    @Test
    public void aWhiteTitleHomeHearsTheCarouselColourOnlyWhileItsViewLives() {
        WhiteTitleHome home = new WhiteTitleHome();
        showHome(home);
        FragmentActivity host = home.requireActivity();
        // The foot pager takes a home's view away and makes it anew as the user moves between feet.
        host.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        EventCallbacks.post(new CarouselColorStateEvent(Color.RED));
        assertEquals(Color.RED, ((ColorDrawable) home.titleBarBg.getBackground()).getColor());

        host.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        EventCallbacks.post(new CarouselColorStateEvent(Color.BLUE));
        assertEquals(Color.RED, ((ColorDrawable) home.titleBarBg.getBackground()).getColor());
    }

    @Test
    public void aWebChannelLoadsItsAddress() {
        String url = portal.baseUrl() + "h5/channel.html";
        ChannelBean channel = new ChannelBean();
        channel.setName("网页");
        channel.setAlias("web_link");
        channel.setSourceType("link");
        channel.setLinkUrl(url);
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(app, channel);
        assertTrue(String.valueOf(fragment), fragment instanceof UrlChannelFragment);

        show(fragment);
        UrlChannelFragment page = (UrlChannelFragment) fragment;
        android.webkit.WebView shown = (android.webkit.WebView) page.webView.getView();
        waitFor("the channel's page to load", () -> shadowOf(shown).getLastLoadedUrl() != null);
        assertTrue(shadowOf(shown).getLastLoadedUrl(), shadowOf(shown).getLastLoadedUrl().startsWith(url));
    }
}
