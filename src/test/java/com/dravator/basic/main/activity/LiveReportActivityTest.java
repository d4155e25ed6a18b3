/*
 * Robolectric tests for the report form, built from an intent after a user signs in through a
 * PortalServer that the class shares. setUp runs before each test, pointing the theme and
 * RetrofitManager at that server and binding ALogicService, so a test that redirects Retrofit does
 * not affect the next one. The success test reads the submitted row back from the portal's tipOffs
 * table. The others check that a failed send leaves the form open, and that reasons handed to
 * reasonAdapter are the ones shown and read back as selected.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.dravator.basic.dao.model.response.config.AppTheme;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ReportTypeItem;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * The report form ("/main/LiveReportActivity"): a signed-in user ticks a reason, writes why and
 * confirms; the report goes through the dao's report presenter to the portal, and the form closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveReportActivityTest {

    private static PortalServer portal;
    /**
     * Reassigned in every setUp; the tests use it to build intents.
     */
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
     * Waits up to 10 seconds, draining the main looper and sleeping 20 ms between checks, so the
     * network reply can arrive and be delivered.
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
    public void aSignedInUsersReportReachesThePortal() {
        // A report needs a signed-in user, so each test signs in first.
        AppLaunch.signIn(portal, "13800000021");
        Intent intent = new Intent(app, LiveReportActivity.class)
                .putExtra("title", "市政府召开常务会议")
                .putExtra("contentId", "10001")
                .putExtra("contentType", 1);
        LiveReportActivity activity = Robolectric.buildActivity(LiveReportActivity.class, intent).setup().visible().get();
        // Submit starts disabled, before any reason is ticked or written.
        assertTrue(!activity.submitView.isEnabled());

        // A RecyclerView creates no view holders until it is measured and laid out. The 900 by 600
        // box leaves room for position 2; without it, findViewHolderForAdapterPosition returns
        // null and the click throws.
        activity.reasonRecyclerView.measure(0, 0);
        activity.reasonRecyclerView.layout(0, 0, 900, 600);
        activity.reasonRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.reasonEditText.setText("标题与内容不符");
        assertTrue(activity.submitView.isEnabled());
        activity.submitView.performClick();

        // The row list is read once and then polled, so the wait relies on it showing rows the
        // portal adds after the click.
        List<JsonObject> reports = portal.data().rows("tipOffs");
        // Waits for both a stored row and the form finishing, so the form is expected to close
        // once the send has gone through.
        waitFor(() -> !reports.isEmpty() && activity.isFinishing());
        // The last row is the one checked, so rows from earlier tests on the same portal do not
        // matter.
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals("10001", report.get("contentId").getAsString());
        // accusationType holds the name of the reason ticked at position 2, and accusationReason
        // holds the typed text.
        assertEquals("虚假新闻", report.get("accusationType").getAsString());
        assertEquals("标题与内容不符", report.get("accusationReason").getAsString());
        assertEquals("1", report.get("type").getAsString());
    }

    /** A report the portal does not take leaves the form open, to send again. */
    @Test
    public void aReportThatFailsKeepsTheFormOpen() {
        AppLaunch.signIn(portal, "13800000021");
        // Sends Retrofit away from the portal so the submit fails; the next setUp restores the
        // portal's URL.
        RetrofitManager.getInstance().setBaseUrl("http://127.0.0.1:1/");
        Intent intent = new Intent(app, LiveReportActivity.class)
                .putExtra("contentId", "10001")
                .putExtra("contentType", 1);
        LiveReportActivity activity = Robolectric.buildActivity(LiveReportActivity.class, intent).setup().visible().get();
        activity.reasonEditText.setText("标题与内容不符");
        activity.submitView.performClick();

        // Stops at whichever happens first. The assertion below then requires that the button came
        // back, not that the form closed.
        waitFor(() -> activity.submitView.isEnabled() || activity.isFinishing());
        assertTrue(!activity.isFinishing());
    }

    /** Reasons handed to the list again are the ones shown, and a tick on one is read back. */
    @Test
    public void reasonsHandedAgainAreShownAndTicked() {
        AppLaunch.signIn(portal, "13800000021");
        LiveReportActivity activity = Robolectric.buildActivity(LiveReportActivity.class,
                new Intent(app, LiveReportActivity.class)).setup().visible().get();
        ReportTypeItem reason = new ReportTypeItem();
        reason.setName("侵权");
        // Replaces whatever reasons the form loaded with this single one.
        activity.reasonAdapter.setItems(new ArrayList<>(Arrays.asList(reason)));

        activity.reasonRecyclerView.measure(0, 0);
        activity.reasonRecyclerView.layout(0, 0, 900, 600);
        // One child after layout shows that only the handed reason is listed.
        assertEquals(1, activity.reasonRecyclerView.getChildCount());
        activity.reasonRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // After one tick, the selected names are just that reason's name.
        assertEquals("侵权", activity.reasonAdapter.getSelectedNames());
    }
}
