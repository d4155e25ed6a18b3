/*
 * Tests the home fragment variant MainLvLiangFragment against a portal server that is shared by
 * the class. setUp points the app's addresses at that server and initialises the helpers and
 * routes. It registers a fragment route for NewsFragment, reads the app config from the portal to
 * set the theme, and hands the request service's binder to Robolectric. The test then adds the
 * fragment to a host activity and pumps the main looper until channel titles arrive. Last, it
 * checks the tab list and the per-position logo map.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.main.widget.ElasticIndicator;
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
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppContextHolder;
import cn.eltetor.NewsFragment;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * A home variant on MiddleWidthIndicatorMainFragment (Lüliang's) shows the portal's home channel
 * ("sy") as its tabs, and only its "ai" channel gets a tab logo, sized from the channel's "w"/"h".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MiddleWidthIndicatorMainFragmentTest {

    /**
     * Static, so one server serves every test of the class; it is started before them all and
     * stopped after them all.
     */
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
        NewsPortal.redirectAll(portal);
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The route is put into ARouter's table by hand under group "news", so a lookup of this
        // path yields NewsFragment.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/news/fragment/NewsFragment",
                RouteMeta.build(RouteType.FRAGMENT, NewsFragment.class, "/news/fragment/newsfragment", "news", null, -1, Integer.MIN_VALUE)));
        // Reads the config straight from the portal over OkHttp; try-with-resources closes the
        // response once its body has been parsed.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + "configapi/api/config/app/getAppConfig").build()).execute()) {
            JsonObject config = new Gson().fromJson(response.body().string(), JsonObject.class);
            // The theme is taken from the config's "json" member and set before the fragment is
            // created in the test.
            AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(config.get("json"), AppTheme.class));
        }
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // A bindService for ALogicService's component receives the binder of a service built here
        // in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @Test
    public void theHomeChannelsAreTabsAndTheAiChannelHasALogo() {
        MainLvLiangFragment home = new MainLvLiangFragment();
        Bundle args = new Bundle();
        args.putInt(MainFragment.FOOT_INDEX, 0);
        home.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists before the wait loop
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // Waits up to 20 seconds of real time. Each pass advances the paused main looper by 100 ms
        // so posted work runs, and the assertion fails the test once the deadline passes.
        long end = System.currentTimeMillis() + 20_000;
        while (home.channelTitles.isEmpty()) {
            assertTrue("timed out waiting for the portal's home channels", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The portal's sub-channels of 首页 (code "sy"), in its order.
        assertEquals(List.of("推荐", "AI"), home.channelTitles);
        // One page fragment per channel title.
        assertEquals(2, home.getFragmentList().size());

        SparseArray<ElasticIndicator.TabLogo> logos = home.buildTabLogoConfigs();
        // Keys are tab positions, and SparseArray.get gives null for an absent key, so the first
        // channel has no logo entry.
        assertNull(logos.get(0));
        ElasticIndicator.TabLogo aiLogo = logos.get(1);
        assertNotNull(aiLogo);
        // w=120, h=40: the logo is three times as wide as it is high.
        assertEquals(aiLogo.height * 3, aiLogo.width, 3f);
    }
}
