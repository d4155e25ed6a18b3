/*
 * Runs the leader detail screen under Robolectric against a local portal server that is started
 * once for the class on a free port. Before each test, setUp points the theme, the Retrofit client
 * and the bound logic service at that server. The test then builds the activity with a leader
 * parcelled into its intent and checks the name, which is available at once. It then pumps the
 * main looper until the portal's reply fills in the job introduction, post and title.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * A leader's page (the Anqing style): the leader handed over from the list is shown at once, and
 * the portal's details then add the post and the job introduction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AQLeaderDetailActivityTest {

    /**
     * Shared by every test in the class: startPortal creates it before any setUp reads its base
     * URL, and stopPortal stops it once after the last test.
     */
    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        // Port 0 lets the system choose a free port, so every address must come from
        // portal.baseUrl() rather than a fixed number.
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The theme is parsed from a minimal JSON holding only a site id and a theme colour, then
        // given the portal's base URL so screens that take their host from the theme reach the
        // local server.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        // Requests built through RetrofitManager go to the same local server as the theme.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // Robolectric does not start a real service on bindService, so the created instance's
        // binder is registered with the shadow application and returned for any bind to
        // ALogicService's component.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Checks the condition, then drains the main looper's queued tasks and sleeps 20 ms so
     * background network threads can post their replies, and fails with "timed out" after 10 s; a
     * reply arriving after 300 ms takes about 15 rounds.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed and letting the loop spin
                // on.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void showsTheLeaderAndThePortalsDetails() {
        LeaderBean leader = new LeaderBean();
        leader.setId("63001");
        leader.setLeaderName("王建华");
        // The cast selects putExtra(String, Parcelable), so the bean travels as a Parcelable under
        // the key LEADER_DATA.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AQLeaderDetailActivity.class)
                .putExtra("LEADER_DATA", (android.os.Parcelable) leader);
        AQLeaderDetailActivity activity = Robolectric.buildActivity(AQLeaderDetailActivity.class, intent)
                .setup().visible().get();
        // The name comes from the intent alone, so it is checked before any waiting on the portal.
        assertEquals("王建华", activity.tvName.getText().toString());

        // Waits for both visibility and non-empty text, so the assertions do not run while the
        // view is shown but still blank.
        waitFor(() -> activity.tvJobIntro.getVisibility() == View.VISIBLE && activity.tvJobIntro.length() > 0);
        assertEquals("市委副书记，市人民政府市长、党组书记。", activity.tvJobIntro.getText().toString());
        assertEquals("市长", activity.tvPost.getText().toString());
        // Once details have loaded, the title bar shows the same name that the intent carried.
        assertEquals("王建华", activity.tvTitle.getText().toString());
    }
}
