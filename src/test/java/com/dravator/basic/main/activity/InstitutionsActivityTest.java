/*
 * Checks the institutions screen's two-list flow under Robolectric against a local portal server
 * shared by the class. setUp points the theme and the Retrofit client at that server but binds no
 * logic service. The test waits until the first label's organs arrive, then lays out the left
 * list. It clicks the second label and waits for the right list to be replaced with that label's
 * organs.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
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
 * The institutions screen ("/main/activity/InstitutionsActivity"): the portal's institution
 * labels on the left, the first one's organs on the right; choosing another label lists its organs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InstitutionsActivityTest {

    private static PortalServer portal;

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
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
    }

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
    public void listsThePortalsInstitutionsAndTheChosenOnesOrgans() {
        InstitutionsActivity activity = Robolectric.buildActivity(InstitutionsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), InstitutionsActivity.class)).setup().visible().get();

        // The right list reaches two rows only after the labels have loaded and the first one has
        // been chosen, so the left list is checked afterwards without waiting.
        waitFor(() -> activity.rightAdapter.getData().size() == 2);
        assertEquals(2, activity.leftAdapter.getData().size());
        assertEquals("市政府部门", activity.leftAdapter.getData().get(0).getName());
        assertEquals("市发展和改革委员会", activity.rightAdapter.getData().get(0).getName());

        // Measuring and laying out at 400×1000 px makes the holder for position 1 exist; without a
        // laid-out view, findViewHolderForAdapterPosition returns null.
        activity.binding.recyclerViewLeft.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY));
        activity.binding.recyclerViewLeft.layout(0, 0, 400, 1000);
        activity.binding.recyclerViewLeft.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A size of 1 shows that the second label's organs have replaced the first label's two.
        waitFor(() -> activity.rightAdapter.getData().size() == 1);
        assertEquals("城东区人民政府", activity.rightAdapter.getData().get(0).getName());
        // The left adapter's selection follows the click to index 1.
        assertEquals(1, activity.leftAdapter.getSelectedPosition());
    }
}
