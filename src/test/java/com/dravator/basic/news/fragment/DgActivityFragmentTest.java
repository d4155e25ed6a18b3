/*
 * Builds enough of the app by hand for ChannelFragmentFactory to turn a link channel into
 * DgActivityFragment. setUp points the app at the portal, fills the context holders, registers
 * ARouter with the fragment's route added by hand, loads the app theme from the portal's config
 * endpoint, and binds ALogicService through Robolectric. The test fetches channel 150 directly
 * over OkHttp, rewrites it into a link to the activity page, and attaches the resulting fragment
 * to a blank host. Two helpers check the result: waitFor pumps the main looper until the
 * fragment's asynchronous loads land, and texts reads what is visible on screen.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.news.NewsPortal;
import com.dravator.basic.news.R;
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
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppContextHolder;
import cn.eltetor.ChannelFragmentFactory;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * A channel linking to the Dongguan activities (innerPage:alias-dgactivity) opens as
 * DgActivityFragment: its clock-in header over the activity channels that the portal lists under
 * dgactivity and dgactivitymedium.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DgActivityFragmentTest {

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

    /**
     * Makes a blocking GET on the portal, outside the app's own HTTP stack, and parses the body as
     * a JSON object. The try-with-resources closes the response after the body is read.
     */
    private static JsonObject get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + path).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    @Before
    public void setUp() throws Exception {
        NewsPortal.redirectAll(portal);
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The route group news is not built yet; the route is added as the group registers it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/news/fragment/DgActivityFragment",
                RouteMeta.build(RouteType.FRAGMENT, DgActivityFragment.class, "/news/fragment/dgactivityfragment", "news", null, -1, Integer.MIN_VALUE)));
        // The config reply wraps the theme in its "json" member, which Gson maps straight to
        // AppTheme.
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(
                get("configapi/api/config/app/getAppConfig").get("json"), AppTheme.class));
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // Any bindService for ALogicService's component is then answered with the binder from this
        // created service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Polls for up to 20 seconds. Each round advances the main looper by 100 ms of virtual time
     * and sleeps 20 ms of real time, so background network threads can post their results. A
     * condition that is already true returns before any idling.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first and in child order. Only TextViews that are shown are added, so text inside
     * hidden groups is left out.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void opensWithTheClockInHeaderOverThePortalsActivityChannels() throws Exception {
        ChannelBean channel = new Gson().fromJson(get("configapi/api/config/channel/getChannelById?id=150"), ChannelBean.class);
        // Rewrites the portal's channel into a link so the factory takes the inner-page path for
        // alias-dgactivity.
        channel.setSourceType("link");
        channel.setLinkUrl("innerPage:alias-dgactivity");
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(app, channel);
        // The failure message is the fragment's toString, so a wrong fragment class shows up in
        // the report.
        assertTrue(String.valueOf(fragment), fragment instanceof DgActivityFragment);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DgActivityFragment page = (DgActivityFragment) fragment;
        // The clock-in header is checked right after commitNow, before any channel has loaded.
        assertNotNull(page.getView().findViewById(R.id.iv_clock_in));
        waitFor("the activity channels", () -> page.channelList != null && !page.channelList.isEmpty());
        List<String> names = new ArrayList<>();
        for (ChannelBean child : page.channelList) {
            names.add(child.getName());
        }
        // dgactivity's channels first, then dgactivitymedium's.
        assertEquals(List.of("亲子研学", "文体赛事", "志愿服务"), names);
        // The first of them opens the strip under the banner.
        waitFor("the channels on the page", () -> {
            List<String> shown = new ArrayList<>();
            texts(page.getView(), shown);
            return shown.contains("亲子研学");
        });
    }
}
