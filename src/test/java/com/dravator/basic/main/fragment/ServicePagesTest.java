/*
 * Tests ServiceListFragment against the portal server: the groups it shows, and the page a tapped
 * service opens. Each test adds the fragment to a fresh host activity with show. It then uses
 * waitFor to pump the main looper until the page fragment is resumed and its adapter holds groups,
 * giving background responses time to land. The tap test lays the window out at a fixed size so
 * the grid's rows exist and finds a row by its text. It then reads the started intent from the
 * application's queue of started activities.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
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

import com.dravator.basic.common.http.logic.ALogicService;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.news.NewsPortal;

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
import portal.PortalServer;

/**
 * The service page: the portal's service groups (one level: all on one page), each with its
 * services; a service of the grid opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServicePagesTest {

    /**
     * Shared by every test of the class; started once before them and stopped once after.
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
    public void setUp() {
        // Every address the app asks for goes to the stand-in.
        NewsPortal.redirectAll(portal);
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The route group main stays out of the build until all the screens it names are built;
        // the page the service list opens is added as its group registers it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/ServiceContentFragment",
                RouteMeta.build(RouteType.FRAGMENT, ServiceContentFragment.class, "/main/servicecontentfragment", "main", null, -1, Integer.MIN_VALUE)));
        // Robolectric binds no in-process service by itself: the request service that the
        // presenters bind is handed over as the system would.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Polls for up to 20 seconds of wall time. Each pass advances the main looper by 100 ms and
     * also sleeps 20 ms of real time, so threads answering requests can progress. A timeout fails
     * the test naming what it waited for, and an interrupt becomes an AssertionError.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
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
     * Builds a FragmentActivity that has been set up and attaches the fragment synchronously into
     * its content view. It then runs the tasks already queued on the main looper and returns the
     * host so a caller can reach its window.
     */
    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void theServicePageListsThePortalsServiceGroups() {
        ServiceListFragment services = new ServiceListFragment();
        show(services);

        // Both conditions are needed: a page must exist, and the first page must have reached
        // resumed before its adapter is read.
        waitFor("the service page", () -> !services.getPageFragments().isEmpty()
                && services.getPageFragments().get(0).isResumed());
        // One level: one page with every group, no tabs.
        assertEquals(1, services.getPageFragments().size());
        // Checks that the tab indicator is hidden when there is a single page.
        assertEquals(android.view.View.GONE, services.getMagicIndicator().getVisibility());
        ServiceContentFragment page = (ServiceContentFragment) services.getPageFragments().get(0);
        // adapter is a field of the page that stays null until set, so the wait covers both null
        // and empty.
        waitFor("the groups", () -> page.adapter != null && page.adapter.getItemCount() > 0);

        List<String> groups = new ArrayList<>();
        List<String> firstGroup = new ArrayList<>();
        // Each adapter item is cast to ServiceGroupBean; an item of any other type fails the test
        // with a ClassCastException.
        for (Object item : page.adapter.getData()) {
            groups.add(((ServiceGroupBean) item).getGroupname());
        }
        for (ServiceBean service : ((ServiceGroupBean) page.adapter.getData().get(0)).getServiceList()) {
            firstGroup.add(service.getServicename());
        }
        assertEquals(List.of("便民服务", "交通出行"), groups);
        assertEquals(List.of("社保查询", "公积金查询"), firstGroup);
    }
    /** The view showing that text, or null. */
    private static TextView text(View view, String text) {
        // contentEquals compares the shown CharSequence by its characters, so a styled or spanned
        // text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Depth-first in child order, with the first match winning; visibility isn't checked. The
        // loop condition ends at once for a view that isn't a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aServiceOfTheGridOpensItsPage() {
        ServiceListFragment services = new ServiceListFragment();
        FragmentActivity host = show(services);
        waitFor("the service page", () -> !services.getPageFragments().isEmpty()
                && services.getPageFragments().get(0).isResumed());
        ServiceContentFragment page = (ServiceContentFragment) services.getPageFragments().get(0);
        waitFor("the groups", () -> page.adapter != null && page.adapter.getItemCount() > 0);
        View root = host.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give the window a size. RecyclerView creates its rows during
        // layout, so without this step the text search could find no row.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        // The user taps 社保查询 (a link, type 1): the web page opens on the portal's page of it.
        View row = text(root, "社保查询");
        // The matched text view may not handle clicks itself; climbing the parents reaches the
        // view that holds the click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // A one-element array lets the lambda store the intent it polled.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes and returns the oldest started intent, or null, so each
        // poll consumes at most one.
        waitFor("the service's page", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        WebBean web = started[0].getParcelableExtra("web_bean");
        // The expected address is the portal's base address followed by the page path of service
        // 52001.
        assertEquals(portal.baseUrl() + "h5/service/52001.html", web.getUrl());
    }
}
