/*
 * Starts one PortalServer for the class. Before each test it sends app requests there, initialises
 * ActivityUtils, AppContextHolder and ARouter, adds the two fragment routes of group main by hand,
 * and registers an ALogicService binder. The test opens ServiceActivity with isAnimation set and
 * checks the title at once. It then waits in two stages: first for the ServiceListFragment in
 * fl_content to create and resume its first page, then for that ServiceContentFragment's adapter
 * to fill. Finally it compares the group names in order. All of setUp has to finish before the
 * activity is built, because the presenters bind the service and the list opens its page by route.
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

import com.dravator.basic.common.http.logic.ALogicService;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;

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
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.ServiceContentFragment;
import com.dravator.basic.main.fragment.ServiceListFragment;
import com.dravator.basic.news.NewsPortal;
import android.widget.TextView;
import cn.eltetor.AppContextHolder;
import portal.PortalServer;

/**
 * The services screen ("/main/activity/ServiceActivity"), opened as a service card opens it: the
 * default title, and the service list of its site (here "/main/serviceListFragment") showing the
 * portal's service groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceActivityTest {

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
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/serviceListFragment",
                RouteMeta.build(RouteType.FRAGMENT, ServiceListFragment.class, "/main/servicelistfragment", "main", null, -1, Integer.MIN_VALUE)));
        // Both route entries are put into group main, each keyed by the path that lookups use.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/ServiceContentFragment",
                RouteMeta.build(RouteType.FRAGMENT, ServiceContentFragment.class, "/main/servicecontentfragment", "main", null, -1, Integer.MIN_VALUE)));
        // Robolectric binds no in-process service by itself: the request service that the
        // presenters bind is handed over as the system would.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Each pass advances the main looper's clock by 100 ms, so callbacks posted with a delay come
     * due, and sleeps 20 ms so the server and background threads can answer. The deadline is 20
     * seconds, and the failure message names what was awaited.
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

    @Test
    public void theServicesScreenShowsThePortalsServiceGroups() {
        ServiceActivity activity = Robolectric.buildActivity(ServiceActivity.class,
                new Intent(app, ServiceActivity.class).putExtra("isAnimation", true)).setup().visible().get();
        // This is checked before any wait, so the title has to be set while the activity is
        // created, not from a server answer.
        assertEquals("热门服务", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());

        // The list fragment is found without waiting, so it must already be in fl_content after
        // setup; its pages come later, which is why the waits follow.
        ServiceListFragment services = (ServiceListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // The page list stays empty until the portal answers. The first page must also be resumed
        // before its adapter is read.
        waitFor("the service page", () -> !services.getPageFragments().isEmpty()
                && services.getPageFragments().get(0).isResumed());
        ServiceContentFragment page = (ServiceContentFragment) services.getPageFragments().get(0);
        // The adapter can still be null just after resume, so it is checked for null before its
        // count is read.
        waitFor("the groups", () -> page.adapter != null && page.adapter.getItemCount() > 0);
        List<String> groups = new ArrayList<>();
        // getData gives untyped items, and each is cast to ServiceGroupBean, so any other item
        // type would fail the cast.
        for (Object item : page.adapter.getData()) {
            groups.add(((ServiceGroupBean) item).getGroupname());
        }
        // List equality also fixes the order of the groups.
        assertEquals(List.of("便民服务", "交通出行"), groups);
    }
}
