/*
 * Robolectric tests for ReadNewsActivity, whose current fragment is a ReadNewsFragment showing one
 * issue. setUp only initializes the utilities and ARouter. The first test needs no network because
 * the issue arrives in the intent; the second starts its own PortalServer and stops it in a
 * finally block. That second test follows the route with no issue, takes the intent Robolectric
 * recorded, builds the activity from it, and then waits for the fragment's issue list.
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
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.fragment.ReadNewsFragment;
import com.dravator.basic.news.NewsPortal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * The newspaper screen ("/main/epaperActivity" with the issue as "lastPeriod"): the issue page
 * shows the issue handed over, with its back button; without one, the portal's latest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReadNewsActivityTest {

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
    }

    @Test
    public void showsTheIssueHandedOver() {
        LastPeriodBean issue = new LastPeriodBean();
        issue.setId("62001");
        issue.setName("城市日报");
        issue.setUrl("https://paper.example/rb/2024-12-13/index.html");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReadNewsActivity.class)
                .putExtra("lastPeriod", (android.os.Parcelable) issue);
        ReadNewsActivity activity = Robolectric.buildActivity(ReadNewsActivity.class, intent).setup().visible().get();
        // Drains the main looper so the fragment's posted setup runs before its arguments and
        // title are read.
        shadowOf(Looper.getMainLooper()).idle();

        ReadNewsFragment page = (ReadNewsFragment) activity.currentFragment;
        // The activity passes the issue on as the fragment's lastPeriodBean argument, together
        // with a true SHOW_LEFT_BACK flag.
        assertEquals("62001", ((LastPeriodBean) page.requireArguments().getParcelable("lastPeriodBean")).getId());
        assertTrue(page.requireArguments().getBoolean("SHOW_LEFT_BACK"));
        assertEquals("城市日报", page.titleText.getText().toString());
    }
    @Test
    public void withoutAnIssueTheLatestOfThePortalsLoadsAndTheOthersAreOffered() throws Exception {
        // Unlike the first test, this one needs the portal, so it starts one here and stops it in
        // the finally block.
        PortalServer portal = PortalServer.start(0);
        try {
            NewsPortal.connect(portal);
            // As RouteNavigator.openEpaper opens it directly: by its route, with no issue.
            ARouter.getInstance().build("/main/epaperActivity").navigation(ApplicationProvider.getApplicationContext());
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            ReadNewsActivity activity = Robolectric.buildActivity(ReadNewsActivity.class, started).setup().visible().get();
            ReadNewsFragment page = (ReadNewsFragment) activity.currentFragment;
            // The issue list fills only after the portal replies, so the title, URL and list are
            // checked after this wait.
            NewsPortal.waitFor(() -> !page.periodList.isEmpty());

            // The newest issue's page loads; both of the portal's issues are offered to choose from.
            assertEquals("城市日报", page.titleText.getText().toString());
            // The web view's URL is the portal's base URL followed by the issue's path, so the
            // latest issue's address is resolved against the portal.
            assertEquals(portal.baseUrl() + "paper/rb/2024-12-13/index.html", page.webView.getUrl());
            assertEquals(2, page.periodList.size());
            // Entry 1 is the portal's second issue, identified by its period time.
            assertEquals("2024-12-12", page.periodList.get(1).getPeriodTime());
        } finally {
            portal.stop();
        }
    }
}
