/*
 * Drives the burst submit screen under Robolectric against a local portal server that is started
 * once and shared by both tests. Each test signs in its own phone number, fills the screen's
 * fields and clicks submit. It then checks the toast and whether the screen finishes. For a sent
 * burst, it also checks what the burst data manager fetches back from the portal. Setup points
 * both the theme and Retrofit at the portal and binds the logic service before any screen is
 * built.
 */
package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.me.activity.BurstSubmitActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * A news tip (burst) typed into the submit screen reaches the portal and is among the user's
 * bursts; a tip without its details is refused with the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BurstSubmitTest {

    /**
     * Started in startPortal and stopped in stopPortal, so one server serves every test of the
     * class.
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
        // The theme and RetrofitManager are both given the portal's base URL, so requests from
        // screens and from the dao reach the same server.
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // Robolectric does not bind services by itself: after this, bindService for this component
        // hands back the created service's binder.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Polls for up to about ten seconds, idling the main looper between checks so that posted
     * callbacks run. With the 20 ms sleep that is roughly 500 checks before the timeout assertion
     * fails. An interrupt during the sleep fails the test as an AssertionError.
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
    public void aBurstSentIsAmongTheUsersBursts() {
        // This number differs from the other test's; the count of exactly one burst below rests on
        // it having sent none before.
        AppLaunch.signIn(portal, "13800000041");
        BurstSubmitActivity screen = Robolectric.buildActivity(BurstSubmitActivity.class).setup().get();

        screen.titleEdit.setText("桥下积水");
        screen.contentEdit.setText("人民路桥下积水半米深，车辆无法通行");
        screen.phoneEdit.setText("13800000041");
        screen.submitButton.performClick();
        // Waits for the screen to close rather than for a fixed time, since the answer arrives off
        // the main thread.
        waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("报料已成功提交", ShadowToast.getTextOfLatestToast());
        // Page 1 of size 10 leaves room for more than the single burst expected, so a duplicate
        // would show up in the count.
        MyBurstParams page = new MyBurstParams();
        page.setPageNum(1);
        page.setPageSize(10);
        List<BurstBean> bursts = AppDataManager.getInstance(app).getBurstDataManager().fetchMyBurst(page).getList();
        assertEquals(1, bursts.size());
        assertEquals("桥下积水", bursts.get(0).getTitle());
        assertEquals("人民路桥下积水半米深，车辆无法通行", bursts.get(0).getContent());
    }

    @Test
    public void aBurstWithoutDetailsIsRefused() {
        AppLaunch.signIn(portal, "13800000042");
        BurstSubmitActivity screen = Robolectric.buildActivity(BurstSubmitActivity.class).setup().get();

        screen.titleEdit.setText("桥下积水");
        // Only the title is filled, so the details field is still empty when submit is clicked.
        screen.submitButton.performClick();
        // A single idle, with no waitFor, is enough here, so the refusal must be shown on the main
        // thread without a portal round trip.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("详细说明未填写，请补充", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
