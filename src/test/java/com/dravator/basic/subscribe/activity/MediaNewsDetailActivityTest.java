/*
 * Robolectric tests that open MediaNewsDetailActivity against a local PortalServer and check the
 * title of the article it loads from there. setUp points the app theme and RetrofitManager at the
 * portal's base URL. It also binds a locally created ALogicService, so the activity's requests
 * reach the portal. Each test then polls the activity's public fields through waitFor, which keeps
 * the main looper running. tearDown takes any built activity through pause, stop and destroy
 * before the portal stops.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * A media account's article opens from its route and takes its content from the portal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaNewsDetailActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<MediaNewsDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        // Port 0 goes to start, and every later use reads the address back through baseUrl(), so
        // nothing here depends on a fixed port.
        portal = PortalServer.start(0);
        // Routes are registered before ARouter.init, so the first test's navigation can resolve
        // /subscribe/contentDetailActivity.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The theme is parsed from a minimal JSON and then given the portal's address, so requests
        // built from the theme go to the portal.
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"apiSign\":\"\",\"listviewRatio\":\"16:9\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // The service's binder is registered for its ComponentName, so a bindService call for
        // ALogicService connects to this created instance.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        // controller stays null when a test fails before building its activity, so the guard skips
        // the lifecycle calls then.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    /**
     * Each round fails with "timed out" once 10,000 ms have passed, runs whatever is queued on the
     * main looper, such as callbacks posted from the network, then sleeps 20 ms so background work
     * can progress.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theRouteOpensTheArticleFromThePortal() throws Exception {
        NewsItemBean item = new NewsItemBean();
        item.setId("42001");
        // Robolectric records the start instead of launching the screen, so the intent is fetched
        // and the activity is built from it, keeping the parcelable extra.
        ARouter.getInstance().build("/subscribe/contentDetailActivity").withParcelable("newsItemBean", item).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was opened", started);
        controller = Robolectric.buildActivity(MediaNewsDetailActivity.class, started).setup();
        MediaNewsDetailActivity activity = controller.get();
        // Both the loaded bean and the detail fragment must exist before the title is read.
        waitFor(() -> activity.mediaBean != null && activity.detailFragment != null);
        assertEquals("一图读懂今冬明春重点工作", activity.mediaBean.getTitle());
    }

    @Test
    public void aNewRouteToTheOpenArticleLoadsItsArticle() throws Exception {
        NewsItemBean first = new NewsItemBean();
        first.setId("42001");
        controller = Robolectric.buildActivity(MediaNewsDetailActivity.class,
                new Intent(app, MediaNewsDetailActivity.class).putExtra("newsItemBean", first)).setup();
        waitFor(() -> controller.get().mediaBean != null);
        NewsItemBean next = new NewsItemBean();
        next.setId("42002");
        // newIntent hands the second intent to the running activity as a new intent, rather than
        // creating a second screen.
        controller.newIntent(new Intent(app, MediaNewsDetailActivity.class).putExtra("newsItemBean", next));
        // The screen asks for the new route's article, not again for the one it was opened with.
        waitFor(() -> controller.get().mediaBean != null && "42002".equals(controller.get().mediaBean.getId()));
        assertEquals("元旦假期出行提示：这些路段易拥堵", controller.get().mediaBean.getTitle());
    }
}
