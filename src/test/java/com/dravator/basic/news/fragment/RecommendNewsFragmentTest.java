/*
 * Checks that ChannelFragmentFactory turns a channel with recommendation switched on into a
 * RecommendNewsFragment, and that this fragment loads the channel's news from a local PortalServer
 * into the RecyclerView of its own binding. One server runs for the whole class. Before each test,
 * setUp points all addresses at it, initialises the shared helpers and ARouter, registers the
 * fragment's route by hand, loads the app theme from the server's config and binds ALogicService.
 * The test then hosts the fragment and polls the main looper until the adapter holds data.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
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
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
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
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppContextHolder;
import cn.eltetor.ChannelFragmentFactory;

/**
 * A channel with recommendation on opens as RecommendNewsFragment, as ChannelFragmentFactory
 * routes it, and lists the channel's news from the portal in its own layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecommendNewsFragmentTest {

    /**
     * Shared by all tests in the class; it is started once in startPortal and stopped once in
     * stopPortal.
     */
    private static PortalServer portal;
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startPortal() throws Exception {
        // Started with 0, and every address is afterwards taken from baseUrl(), so no fixed port
        // is assumed anywhere.
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    /**
     * Fetches the path synchronously with OkHttp and parses the body as a JSON object.
     * try-with-resources closes the response even when parsing throws.
     */
    private static JsonObject get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + path).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    @Before
    public void setUp() throws Exception {
        // The news lists name their file's full address; every address goes to the stand-in.
        NewsPortal.redirectAll(portal);
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        // Routes are registered and ARouter is initialised before addRouteGroup below, because
        // ARouter.getInstance() requires init to have run.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The route group news stays out of the build for now; the route the first tab opens is
        // added as the group registers it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/news/fragment/RecommendNewsFragment",
                RouteMeta.build(RouteType.FRAGMENT, RecommendNewsFragment.class, "/news/fragment/recommendnewsfragment", "news", null, -1, Integer.MIN_VALUE)));
        // The theme is the object under the "json" key of the server's app config, so any
        // theme-driven code in the fragment sees the server's settings.
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(
                get("configapi/api/config/app/getAppConfig").get("json"), AppTheme.class));
        // Robolectric binds no real services. Registering this created service's binder makes any
        // bindService call for ALogicService receive it.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @Test
    public void aRecommendChannelListsItsNewsInItsOwnLayout() throws Exception {
        // 推荐 (id 101), the first sub-channel of 新闻, with recommendation on.
        ChannelBean channel = new Gson().fromJson(get("configapi/api/config/channel/getChannelById?id=101"), ChannelBean.class);
        // Index 0 and isOpenRecommend 1 are the values this test relies on for the factory to pick
        // RecommendNewsFragment. If another type comes back, the assertion message prints the
        // fragment.
        channel.setIndex(0);
        channel.setIsOpenRecommend(1);
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(app, channel);
        assertTrue(String.valueOf(fragment), fragment instanceof RecommendNewsFragment);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecommendNewsFragment news = (RecommendNewsFragment) fragment;
        // The news arrives over real HTTP off the main thread. The loop therefore alternates
        // idling the main looper, which runs posted callbacks, with short real sleeps, and fails
        // after 20 seconds of wall time.
        long end = System.currentTimeMillis() + 20_000;
        while (news.adapter == null || news.adapter.getData().isEmpty()) {
            assertTrue("timed out waiting for the news of 推荐", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Only NewsItemBean entries are collected; any other item types in the adapter are
        // skipped.
        List<String> titles = new ArrayList<>();
        for (Object item : news.adapter.getData()) {
            if (item instanceof NewsItemBean) {
                titles.add(((NewsItemBean) item).getTitle());
            }
        }
        assertTrue(titles.toString(), titles.contains("冬季流感高发 专家提醒做好这几点"));
        // The list is the one of the page's own layout, and that layout is what the page shows.
        assertSame(news.adapter, news.binding.recyclerView.getAdapter());
        // Walks up from the binding's root through its parents. Reaching getView() proves that
        // layout sits inside what the fragment shows. Reaching null means a detached root, and
        // assertSame fails.
        android.view.View shown = news.binding.getRoot();
        while (shown != null && shown != news.getView()) {
            shown = (android.view.View) shown.getParent();
        }
        assertSame(news.getView(), shown);
    }
}
