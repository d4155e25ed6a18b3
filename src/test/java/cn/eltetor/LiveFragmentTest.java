package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.activity.LiveAppointmentActivity;
import com.dravator.basic.me.activity.LiveNewAppointmentActivity;
import com.dravator.basic.news.NewsPortal;
import com.dravator.basic.news.R;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * The live channel, as ChannelFragmentFactory makes it for a channel of source type "live", and the
 * live platform's page (LiveNewFragment) with the same channel: the portal's live to come and its
 * live on air show in the header, its live that is over in the list below. The user's bookings
 * are listed under their lives' state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveFragmentTest {

    private static PortalServer portal;
    private final Application app = ApplicationProvider.getApplicationContext();
    /** The page's host, ended after each test so its list does not redraw in later tests. */
    private ActivityController<FragmentActivity> host;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    private static JsonObject get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + path).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Every address the app asks for goes to the stand-in.
        NewsPortal.redirectAll(portal);
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The site's configuration as start-up reads it from the portal (its list image ratio sizes
        // the live covers), whatever an earlier test left in the singleton.
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(
                get("configapi/api/config/app/getAppConfig").get("json"), AppTheme.class));
        // The route group news stays out of the build until all the screens it names are built;
        // the live channel's route is added as that group registers it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/news/fragment/liveFragment",
                RouteMeta.build(RouteType.FRAGMENT, LiveFragment.class, "/news/fragment/livefragment", "news", null, -1, Integer.MIN_VALUE)));
        // Robolectric binds no in-process service by itself: the request service that the
        // presenters bind is handed over as the system would.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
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

    @Test
    public void theLiveChannelShowsThePortalsLives() {
        ChannelBean channel = new ChannelBean();
        channel.setId("107");
        channel.setName("直播");
        channel.setAlias("zhibo");
        channel.setSourceType("live");
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(app, channel);
        assertTrue(String.valueOf(fragment), fragment instanceof LiveFragment);
        LiveFragment live = (LiveFragment) fragment;

        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity screen = host.get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("107", live.channel.getId());

        // The lives that are over (state 3), page by page below the header.
        waitFor("the lives that are over", () -> !live.adapter.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object item : live.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        assertEquals(List.of("直播｜城市发布会：一刻钟便民生活圈建设"), titles);

        // The live to come (state 1) in the header's preview carousel, with its count, and the
        // live on air (state 2) in its own carousel.
        waitFor("the lives to come and on air", () -> live.headerView.previewList != null && live.headerView.onLiveList != null);
        assertEquals("直播｜新年音乐会", live.headerView.previewList.get(0).getTitle());
        assertEquals(View.VISIBLE, live.headerView.previewLayout.getVisibility());
        assertEquals("共1场", ((TextView) live.headerView.findViewById(R.id.tv_live_preview_count)).getText().toString());
        assertEquals(1, live.headerView.onLiveList.size());
        assertEquals("直播｜冬至民俗文化节", live.headerView.onLiveList.get(0).getTitle());
        assertEquals(View.VISIBLE, live.headerView.onLiveLayout.getVisibility());
        assertEquals(View.VISIBLE, live.headerView.playbackTitle.getVisibility());
    }

    @Test
    public void theLivePlatformPageShowsThePortalsLives() {
        ChannelBean channel = new ChannelBean();
        channel.setId("107");
        channel.setName("直播");
        Bundle args = new Bundle();
        args.putParcelable("channel", channel);
        LiveNewFragment live = new LiveNewFragment();
        live.setArguments(args);

        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity screen = host.get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor("the lives that are over", () -> !live.adapter.getData().isEmpty());
        assertEquals("直播｜城市发布会：一刻钟便民生活圈建设", ((LiveNewBean) live.adapter.getData().get(0)).getTitle());
        assertEquals(1, live.adapter.getData().size());
        waitFor("the lives to come", () -> live.headerView.livePreviewList != null);
        assertEquals("直播｜新年音乐会", live.headerView.livePreviewList.get(0).getTitle());
        assertEquals(View.VISIBLE, live.headerView.previewLayout.getVisibility());
        assertEquals("共1场", live.headerView.previewCount.getText().toString());
    }
    /** The titles of the lives a bookings tab lists, once it has them. */
    private static List<String> bookedTitles(BaseNewsListFragment tab) {
        waitFor("the bookings", () -> tab.adapter != null && !tab.adapter.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object item : tab.adapter.getData()) {
            titles.add(item instanceof LiveNewBean ? ((LiveNewBean) item).getTitle() : ((NewsItemBean) item).getTitle());
        }
        return titles;
    }

    @Test
    public void theUsersBookingsAreListedUnderTheirLivesState() {
        UserInfoBean user = new UserInfoBean();
        user.setId("20002");
        UserInfoManager.getInstance().saveUserInfo(user);
        // The user booked the live to come and the live on air, as the live pages' buttons book.
        portal.data().mark("advance", "20002", "10030", true);
        portal.data().mark("advance", "20002", "10032", true);
        // The me page's bookings (预告, 直播中, 回看) and the live platform's: 直播中 lists the live on air.
        for (Class<? extends LiveAppointmentActivity> type : List.of(LiveAppointmentActivity.class, LiveNewAppointmentActivity.class)) {
            ActivityController<? extends LiveAppointmentActivity> bookings = Robolectric.buildActivity(type).setup();
            bookings.get().binding.viewPager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("直播中", bookings.get().titles[1]);
            assertEquals(List.of("直播｜冬至民俗文化节"), bookedTitles((BaseNewsListFragment) bookings.get().fragments.get(1)));
            assertEquals(List.of("直播｜新年音乐会"), bookedTitles((BaseNewsListFragment) bookings.get().fragments.get(0)));
            bookings.pause().stop().destroy();
        }
    }
}
