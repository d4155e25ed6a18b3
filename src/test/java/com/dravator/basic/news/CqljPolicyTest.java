/*
 * Drives the policy search screen against a local portal. The routed screen must show the portal's
 * two institutions as tabs, in order, and the first tab's two policies. With the base address
 * pointed at a closed port, the institution request must put the screen's empty layout into its
 * network-error state. Each test sets up the app through NewsPortal.connect, builds the activity,
 * reads the CqljPolicyFragment held in R.id.fl_root and polls with NewsPortal.waitFor.
 */
package com.dravator.basic.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.news.activity.CqljPolicyActivity;
import com.dravator.basic.news.fragment.CqljPolicyFragment;
import com.dravator.basic.news.fragment.CqljPolicyListFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import portal.PortalServer;

/**
 * The policy search ("/news/activity/CqljPolicyActivity"): the portal's policy institutions as tabs,
 * the first one's policies below them, the latest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CqljPolicyTest {

    private static PortalServer portal;
    /**
     * Set only when a test builds the screen; tearDown skips the lifecycle calls while it is null.
     */
    private ActivityController<CqljPolicyActivity> controller;

    @BeforeClass
    public static void startPortal() throws Exception {
        // Started once for the class and shared by both tests.
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theInstitutionsAndTheFirstOnesPolicies() {
        Application app = NewsPortal.connect(portal);
        ARouter.getInstance().build("/news/activity/CqljPolicyActivity").navigation(app);
        // Idling lets the routed start run so that getNextStartedActivity returns it; the screen
        // is then built from that intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        controller = Robolectric.buildActivity(CqljPolicyActivity.class, started);
        CqljPolicyActivity screen = controller.setup().get();
        CqljPolicyFragment policy = (CqljPolicyFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_root);

        // The institutions arrive asynchronously, so the wait ends once both are held; their names
        // are then compared in tab order.
        NewsPortal.waitFor(() -> policy.institutions.size() == 2);
        List<String> tabs = new ArrayList<>();
        for (InstitutionBean i : policy.institutions) {
            tabs.add(i.getName());
        }
        assertEquals(List.of("市发展和改革委员会", "市教育局"), tabs);

        // The first child fragment is the list for the first institution's tab. Its adapter exists
        // only after it loads, hence the null check in the wait.
        CqljPolicyListFragment first = (CqljPolicyListFragment) policy.getChildFragmentManager().getFragments().get(0);
        NewsPortal.waitFor(() -> first.adapter != null && first.adapter.getData().size() == 2);
        List<String> titles = new ArrayList<>();
        for (Object p : first.adapter.getData()) {
            titles.add(((CqljPolicyBean) p).getName());
        }
        assertEquals(List.of("城市更新行动实施方案", "关于促进民营经济发展壮大的若干措施"), titles);
    }

    @Test
    public void aFailedInstitutionRequestShowsTheNetworkError() {
        Application app = NewsPortal.connect(portal);
        // Nothing listens on port 1: the request fails.
        RetrofitManager.getInstance().setBaseUrl("http://127.0.0.1:1/");
        controller = Robolectric.buildActivity(CqljPolicyActivity.class, new Intent(app, CqljPolicyActivity.class));
        CqljPolicyFragment policy = (CqljPolicyFragment) controller.setup().get().getSupportFragmentManager().findFragmentById(R.id.fl_root);

        // Passes only if the state becomes STATE_NETWORK_ERROR within the wait's time limit.
        NewsPortal.waitFor(() -> policy.emptyLayout.getErrorState() == EmptyLayout.STATE_NETWORK_ERROR);
    }
}
