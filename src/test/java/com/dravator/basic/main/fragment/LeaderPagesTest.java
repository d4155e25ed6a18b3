/*
 * Tests the leader screens under Robolectric against a PortalServer started once per class,
 * checking that the fragments show the portal's leader data. setUp points the app's requests at
 * that server and sets up the app's context holders. It also sets a site theme and binds
 * ALogicService so presenters can send requests. Each test hosts a fragment through show, or
 * starts the full app through AppLaunch, then polls with waitFor while the main looper runs until
 * the loaded data reaches the views. Leader names are read from LeaderListFragment.adapter2, and
 * firstPage picks the resumed list page out of a LeaderParentFragment's children.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.LeaderListActivity;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.news.NewsPortal;
import com.google.gson.Gson;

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
import cn.eltetor.LeaderParentHomeFragment;
import cn.eltetor.RouteNavigator;
import portal.PortalServer;

/**
 * The leaders' pages: a leader channel's list shows the portal's leaders of that channel in their
 * order; the leaders' home page shows the portal's first-level leader channels as tabs, the first
 * one's leaders under them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LeaderPagesTest {

    /**
     * Shared by every test in the class; startPortal must run before setUp, because setUp sends
     * the app's requests to it.
     */
    private static PortalServer portal;
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        // Stopped once, after the last test of the class has run.
        portal.stop();
    }

    @Before
    public void setUp() {
        // Every address the app asks for goes to the stand-in.
        NewsPortal.redirectAll(portal);
        // Both holders get the application before any fragment is shown, so code that reaches them
        // from the fragments finds a context.
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        // The site's theme that the request parameters carry (siteId, apiSign).
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(
                "{\"siteId\":\"1\",\"apiSign\":\"\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class));
        // Robolectric binds no in-process service by itself: the request service that the
        // presenters bind is handed over as the system would.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // Registering the binder under ALogicService's component means a later bindService for
        // that component is answered with this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Polls the condition until it holds, failing with the named wait after about 20 seconds. Each
     * round runs 100 ms of main-looper time so posted callbacks and delivered responses are
     * processed, then sleeps 20 ms of real time so background work can progress.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            // Checked before idling, so a condition that is already true returns at once without
            // running the looper.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Hosts the fragment in a bare FragmentActivity's content view and returns that activity so
     * tests can look up fragments in its manager.
     */
    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's view exists when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the tasks that the fragment's start-up posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * Collects leader names in adapter order; the cast expects every item to be a LeaderBean, and
     * any other item type would throw ClassCastException.
     */
    private static List<String> names(LeaderListFragment list) {
        List<String> names = new ArrayList<>();
        for (Object item : list.adapter2.getData()) {
            names.add(((LeaderBean) item).getLeaderName());
        }
        return names;
    }

    @Test
    public void aLeaderChannelListsThePortalsLeadersOfItsType() {
        // Type 2 names the leader channel whose portal data holds one leader, hence the single
        // expected name below.
        LeaderListFragment list = LeaderListFragment.getInstance(2);
        show(list);

        // adapter2 is checked for null first, since it may only be set once the view or data
        // arrives.
        waitFor("the leaders of type 2", () -> list.adapter2 != null && !list.adapter2.getData().isEmpty());
        assertEquals(List.of("陈晓东"), names(list));
    }

    @Test
    public void theLeadersHomeShowsThePortalsLeaderChannelsAsTabs() {
        LeaderParentHomeFragment home = new LeaderParentHomeFragment();
        FragmentActivity host = show(home);

        // The home adds LeaderParentFragment to the container only after the channels load, so the
        // wait polls the container's fragment type.
        waitFor("the leader channels", () -> host.getSupportFragmentManager()
                .findFragmentById(R.id.fl_leader_fragment_container) instanceof LeaderParentFragment);
        LeaderParentFragment parent = (LeaderParentFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.fl_leader_fragment_container);
        waitFor("the tabs", () -> parent.viewPager != null && parent.viewPager.getAdapter() != null);
        // Two tabs, one for each first-level leader channel the portal returns, titled in the
        // portal's order.
        assertEquals(2, parent.viewPager.getAdapter().getCount());
        assertEquals("市领导", parent.viewPager.getAdapter().getPageTitle(0));
        assertEquals("区县领导", parent.viewPager.getAdapter().getPageTitle(1));

        // The first tab lists the leaders of its type (1), in the portal's order.
        waitFor("the first tab's page", () -> firstPage(parent) != null);
        LeaderListFragment first = firstPage(parent);
        waitFor("the leaders of the first tab", () -> first.adapter2 != null && !first.adapter2.getData().isEmpty());
        assertEquals(List.of("王建华", "李明远"), names(first));
    }

    @Test
    @Config(application = BasicApplication.class)
    public void theLeadersChannelOpensTheLeadersScreenWithThePortalsChannels() {
        // Starts the app as configured for this test (BasicApplication) against the portal, then
        // moves from the splash screen to home.
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        AppLaunch.toHome(launcher);
        // The app's channel of alias lj_leader (RouteNavigator.openChannel) opens /main/LeaderListActivity.
        ChannelBean leaders = new ChannelBean();
        leaders.setAlias("lj_leader");
        // Only the alias is set on the channel, so the alias alone decides which screen opens.
        RouteNavigator.openChannel(launcher, leaders);
        LeaderListActivity screen = AppLaunch.opened(LeaderListActivity.class).get();

        AppLaunch.waitFor("the leader channels", () -> screen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_leader_fragment_container) instanceof LeaderParentFragment);
        LeaderParentFragment parent = (LeaderParentFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_leader_fragment_container);
        AppLaunch.waitFor("the tabs", () -> parent.viewPager != null && parent.viewPager.getAdapter() != null);
        assertEquals("市领导", parent.viewPager.getAdapter().getPageTitle(0));
        assertEquals("区县领导", parent.viewPager.getAdapter().getPageTitle(1));
        // A null firstPage result ends the condition before adapter2 is read.
        AppLaunch.waitFor("the first tab's leaders", () -> firstPage(parent) != null && !firstPage(parent).adapter2.getData().isEmpty());
        assertEquals(List.of("王建华", "李明远"), names(firstPage(parent)));
    }

    /**
     * Returns the first resumed LeaderListFragment among the parent's child fragments, or null
     * while there is none. A page that is attached but not resumed is skipped.
     */
    private static LeaderListFragment firstPage(LeaderParentFragment parent) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof LeaderListFragment && f.isResumed()) {
                return (LeaderListFragment) f;
            }
        }
        return null;
    }
}
