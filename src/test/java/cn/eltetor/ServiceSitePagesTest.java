/*
 * Checks that three service-tab fragments, each reached through an ARouter route, load the portal
 * server's service groups and show them. One portal server serves the whole class. Before each
 * test, setUp points the news layer at it, initialises the app helpers and ARouter, adds the
 * fragment routes of the main group, and registers a live ALogicService binder so that binding to
 * that service connects. Each test then does the same steps in order. It navigates to a route and
 * attaches the fragment to a fresh host with show. It polls the main looper with waitFor until the
 * data arrives, and only then checks views and adapter contents, turning group beans into their
 * names.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.fragment.ServiceContentFragment;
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

import portal.PortalServer;

/**
 * The service tabs of the sites, opened by their routes as the home's service tab and
 * ServiceActivity open them: they show the portal's service groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceSitePagesTest {

    /**
     * Shared by every test in the class: assigned once in startPortal and stopped only in
     * stopPortal, so no test may stop it.
     */
    private static PortalServer portal;
    /**
     * JUnit makes a new instance per test, so each test reads the Robolectric application context
     * afresh.
     */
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
        // Order matters: every route is registered before ARouter.init, and addRouteGroup follows
        // init because it is called on the initialised ARouter instance.
        NewsPortal.redirectAll(portal);
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The route group main stays out of the build until all the screens it names are built;
        // these pages' routes are added as that group registers them.
        ARouter.getInstance().addRouteGroup(atlas -> {
            // RouteMeta.build takes type, destination class, lower-case path, group "main", no
            // parameter types, priority -1 and extra Integer.MIN_VALUE; the same pattern repeats
            // for each fragment below.
            atlas.put("/main/GovernmentServiceFragment", RouteMeta.build(RouteType.FRAGMENT,
                    GovernmentServiceFragment.class, "/main/governmentservicefragment", "main", null, -1, Integer.MIN_VALUE));
            atlas.put("/main/DGServiceFragment", RouteMeta.build(RouteType.FRAGMENT,
                    DGServiceFragment.class, "/main/dgservicefragment", "main", null, -1, Integer.MIN_VALUE));
            atlas.put("/main/SjServiceFragment", RouteMeta.build(RouteType.FRAGMENT,
                    SjServiceFragment.class, "/main/sjservicefragment", "main", null, -1, Integer.MIN_VALUE));
            atlas.put("/main/ServiceContentFragment", RouteMeta.build(RouteType.FRAGMENT,
                    ServiceContentFragment.class, "/main/servicecontentfragment", "main", null, -1, Integer.MIN_VALUE));
        });
        // Creating the service through Robolectric runs its onCreate; the binder from onBind is
        // then registered for that component, so a later bindService for ALogicService connects to
        // this instance.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Each round advances the main looper's clock by 100 ms so posted callbacks and delays run,
     * but the 20 s deadline uses real time. The condition is checked before the deadline, so a
     * condition that turns true in the last round still passes.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Each call makes a new resumed host activity. commitNow attaches the fragment at once, so its
     * views exist on return, and idle then runs the work it posted to the main thread.
     */
    private static void show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every element must be a ServiceGroupBean, or the cast throws ClassCastException; an empty
     * list gives an empty list of names.
     */
    private static List<String> names(List<?> groups) {
        List<String> names = new ArrayList<>();
        for (Object group : groups) {
            names.add(((ServiceGroupBean) group).getGroupname());
        }
        return names;
    }

    @Test
    public void theGovernmentServicePageShowsTheFirstGroupAsItsBanner() {
        // The fragment route returns a new instance with tabName in its arguments; the instanceof
        // message shows what came back, for example null when the route is not in the table.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/GovernmentServiceFragment")
                .withString("tabName", "政务服务").navigation();
        assertTrue(String.valueOf(fragment), fragment instanceof GovernmentServiceFragment);
        GovernmentServiceFragment page = (GovernmentServiceFragment) fragment;
        show(page);

        // The services arrive asynchronously after show, so the view checks wait until the list is
        // filled.
        waitFor("the services", () -> !page.services.isEmpty());
        assertEquals("政务服务", page.viewBinding.tvTitle.getText().toString());
        // The first group is the banner, the others make the list.
        assertEquals(View.VISIBLE, page.viewBinding.rlBannerContainer.getVisibility());
        // The banner carries the first group's name, so the adapter below holds only the remaining
        // group.
        assertEquals("便民服务", page.viewBinding.tvServiceCategoryName.getText().toString());
        assertEquals(List.of("交通出行"), names(page.adapter.getData()));
        List<String> services = new ArrayList<>();
        for (ServiceBean service : page.services) {
            services.add(service.getServicename());
        }
        // Service names are collected in the page's order, so index 0 is the first service listed.
        assertEquals("社保查询", services.get(0));
    }

    @Test
    public void theDgServicePageListsEveryGroupWithServices() {
        // No tabName extra is passed here; this page's checks don't read a title.
        DGServiceFragment page = (DGServiceFragment) ARouter.getInstance().build("/main/DGServiceFragment").navigation();
        show(page);

        // The group adapter is filled asynchronously; a count above zero means the load finished.
        waitFor("the groups", () -> page.getGroupAdapter().getItemCount() > 0);
        assertEquals(List.of("便民服务", "交通出行"), names(page.getGroupAdapter().getData()));
        // With groups present, the empty view stays hidden.
        assertEquals(View.GONE, page.viewBinding.emptyView.getVisibility());
    }

    @Test
    public void theSjServiceTabShowsThePortalsGroupsUnderItsName() {
        SjServiceFragment tab = (SjServiceFragment) ARouter.getInstance().build("/main/SjServiceFragment")
                .withString("tabName", "服务").navigation();
        show(tab);

        // The title comes from the tabName argument and is checked before any data is awaited.
        assertEquals("服务", tab.viewBinding.tvTitle.getText().toString());
        // The child list page is placed into the container later than show returns, so the test
        // waits for the container to hold a ServiceContentFragment.
        waitFor("the list page", () -> tab.getChildFragmentManager().findFragmentById(
                com.dravator.basic.main.R.id.fl_container_fragment) instanceof ServiceContentFragment);
        ServiceContentFragment page = (ServiceContentFragment) tab.getChildFragmentManager()
                .findFragmentById(com.dravator.basic.main.R.id.fl_container_fragment);
        // The child's adapter is null until the child builds it, hence the null check before the
        // count.
        waitFor("the groups", () -> page.adapter != null && page.adapter.getItemCount() > 0);
        assertEquals(List.of("便民服务", "交通出行"), names(page.adapter.getData()));
        // The tab keeps its own copy of the portal's services as well, three for this portal's
        // data.
        assertEquals(3, tab.getServices().size());
    }
}
