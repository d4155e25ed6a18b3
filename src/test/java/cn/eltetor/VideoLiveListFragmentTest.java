/*
 * Opens VideoLiveListFragment through its ARouter route with a column id and checks it against a
 * local PortalServer. Class setup starts the server and adds one interceptor to both retrofit
 * managers, so every request reaches that server. Each test first sets up the app's helpers and
 * the router, loads the theme from the server's config, registers the page's route and binds
 * ALogicService. Answers arrive on other threads, so each test runs the main looper in 100 ms
 * steps until a result shows or 20 seconds of wall time pass. The failure test swaps in an
 * interceptor that always throws and hands toPortal back in its finally block.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * The live column's list, opened by its route with a column id as the full-screen live page opens
 * it for a column: it shows the portal's lives of that column.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoLiveListFragmentTest {

    /**
     * The server and the interceptor are shared by every test in the class; toPortal is kept so
     * the failure test can hand it back afterwards.
     */
    private static PortalServer portal;
    private static Interceptor toPortal;
    private final Application app = ApplicationProvider.getApplicationContext();
    private ActivityController<FragmentActivity> host;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
        HttpUrl portalUrl = HttpUrl.get(portal.baseUrl());
        toPortal = chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (!url.host().equals(portalUrl.host()) || url.port() != portalUrl.port()) {
                request = request.newBuilder().url(url.newBuilder().scheme(portalUrl.scheme())
                        .host(portalUrl.host()).port(portalUrl.port()).build()).build();
            }
            return chain.proceed(request);
        };
        // The same interceptor goes to both managers, because the list's requests may go through
        // either one.
        RetrofitManager.getInstance().addInterceptor2(toPortal);
        NewLivePlatformRetrofitManager.getInstance().addInterceptor4(toPortal);
    }

    @AfterClass
    public static void stopPortal() {
        // The live-platform manager gets initDefault before the server stops; RetrofitManager is
        // not reset here.
        NewLivePlatformRetrofitManager.getInstance().initDefault();
        portal.stop();
    }

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // A plain OkHttpClient is enough here because the URL already names the portal. The
        // config's "json" member becomes the app theme, and this happens before any fragment is
        // built.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + "configapi/api/config/app/getAppConfig").build()).execute()) {
            JsonObject config = new Gson().fromJson(response.body().string(), JsonObject.class);
            AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(config.get("json"), AppTheme.class));
        }
        // The route group main stays out of the build until all the screens it names are built;
        // this page's route is added as that group registers it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/VideoLiveListFragment",
                RouteMeta.build(RouteType.FRAGMENT, VideoLiveListFragment.class, "/main/videolivelistfragment", "main", null, -1, Integer.MIN_VALUE)));
        // Robolectric does not bind in-process services by itself, so the created service's binder
        // is registered as the answer to a bind for its component.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        // host stays null if a test fails before it builds an activity.
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void theColumnShowsThePortalsLives() {
        // For a FRAGMENT route, navigation() returns a new instance; the assertion message prints
        // whatever came back instead, null included.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/VideoLiveListFragment")
                .withString("columnId", "107")
                .navigation();
        assertTrue(String.valueOf(fragment), fragment instanceof VideoLiveListFragment);
        VideoLiveListFragment list = (VideoLiveListFragment) fragment;

        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Posted work runs here before the column id passed through the route is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("107", list.columnId);

        // Each pass moves the looper clock on by 100 ms. The 20-second deadline is wall time,
        // because the server answers on other threads.
        long end = System.currentTimeMillis() + 20_000;
        while (list.adapter.getData().isEmpty()) {
            assertTrue("timed out waiting for the column's lives", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<String> titles = new ArrayList<>();
        // Items are read as LiveNewBean, and their titles must appear in the same order as the
        // portal's answer.
        for (Object item : list.adapter.getData()) {
            titles.add(((LiveNewBean) item).getTitle());
        }
        assertEquals(List.of("直播｜冬至民俗文化节", "直播｜新年音乐会", "直播｜城市发布会：一刻钟便民生活圈建设"), titles);
    }

    @Test
    public void aColumnThatCannotBeLoadedEndsTheSpinnerWithTheEmptyState() {
        // the device is offline: the column's request fails
        NewLivePlatformRetrofitManager.getInstance().addInterceptor4(chain -> {
            // Every request through the live-platform manager now fails, as it would on a device
            // with no network.
            throw new IOException("offline");
        });
        try {
            VideoLiveListFragment list = (VideoLiveListFragment) ARouter.getInstance().build("/main/VideoLiveListFragment")
                    .withString("columnId", "107")
                    .navigation();
            host = Robolectric.buildActivity(FragmentActivity.class).setup();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

            long end = System.currentTimeMillis() + 20_000;
            // The empty state is the nestedScrollView becoming visible. After it shows, the list
            // must be empty and the refresh spinner stopped.
            while (list.viewBinding.nestedScrollView.getVisibility() != View.VISIBLE) {
                assertTrue("timed out waiting for the empty state", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(list.adapter.getData().isEmpty());
            assertFalse(list.refreshLayout.isRefreshing());
        } finally {
            // This runs whether or not the assertions pass.
            NewLivePlatformRetrofitManager.getInstance().addInterceptor4(toPortal);
        }
    }
}
