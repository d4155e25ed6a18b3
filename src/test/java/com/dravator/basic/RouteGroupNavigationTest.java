/*
 * Exercises ARouter navigation end to end under Robolectric. setUp registers the route tables,
 * initialises ARouter, points the app theme and Retrofit at a local PortalServer, and binds
 * ALogicService so that bindService calls receive its binder. The tests then check one route each.
 * An activity route leaves a recorded Intent that is replayed into a real activity, and a fragment
 * route returns an instance that is attached to a host FragmentActivity and loads its data from
 * the portal. The third test looks up a provider by interface. The portal and the host activity
 * are created for each test and torn down after it.
 */
package com.dravator.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.service.OneLoginService;
import com.dravator.basic.core.o2o.O2OClientActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.me.activity.LoginByPhoneActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Map;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ClientUrlFragments;
import cn.eltetor.RouteConstants;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import net.dravator.onelogin.OneLoginServiceImpl;
import net.dravator.topics.R;
import net.dravator.topics.fragment.InteractionTopicStyle2Fragment;
import portal.PortalServer;

/**
 * The route groups core, topics and onelogin, registered at start-up as the application does:
 * a route of each opens its screen or hands its provider, against the portal's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouteGroupNavigationTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Started fresh in each setUp and stopped in tearDown.
     */
    private PortalServer portal;
    /**
     * Plain FragmentActivity used both as the navigation context and as the container for routed
     * fragments.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        // Given port 0; every URL below comes from baseUrl() rather than a fixed address.
        portal = PortalServer.start(0);
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        // Called before ARouter.init so that init finds the routes already registered.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // Minimal theme JSON with a site id, an empty apiSign and a theme colour; the base URL is
        // set afterwards because it must follow the portal's address.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"apiSign\":\"\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        // Installing the theme in the singleton means code that reads AppThemeInstance sees the
        // portal URL.
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // create() runs onCreate; its onBind binder is registered with the shadow application, so
        // a bindService for that component receives this binder.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        // The host is resumed before any test navigates from it.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        // The host goes through its remaining lifecycle before the portal shuts down.
        host.pause().stop().destroy();
        portal.stop();
    }

    @Test
    public void theCoreRouteOpensTheClientScreenOnItsPage() {
        // The page sits on the portal, so any load the client screen makes goes to the local
        // server.
        String page = portal.baseUrl() + "h5/shop/index.html?id=1";
        // Routes with the two extras the client screen reads, using the host as the starting
        // context.
        ARouter.getInstance().build(RouteConstants.CORE_ACTIVITY_O2O_CLIENT_ACTIVITY)
                .withString("KEY_O2O_URL", page)
                .withBoolean("KEY_JUDGE", false)
                .navigation(host.get());
        // Flushes anything navigation posted to the main looper before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow only records started Intents without creating the activity, so the screen is
        // built from this same Intent and its extras carry over.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was opened", started);
        assertEquals(O2OClientActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<O2OClientActivity> screen = Robolectric.buildActivity(O2OClientActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();

        O2OClientActivity client = screen.get();
        // url and judge must come from the extras, and the fragment must be a ClientUrlFragments
        // loaded with the same page.
        assertEquals(page, client.url);
        assertFalse(client.judge);
        assertTrue(String.valueOf(client.fragment), client.fragment instanceof ClientUrlFragments);
        assertEquals(page, ((ClientUrlFragments) client.fragment).getUrl());
        // This screen is not owned by the host, so it is torn down here.
        screen.pause().stop().destroy();
    }

    @Test
    public void theTopicsRouteShowsThePortalsPlatesAndTopics() throws Exception {
        // navigation() with no context hands back the fragment instance for a fragment route
        // instead of starting anything.
        Object routed = ARouter.getInstance().build("/topics/InteractionTopicStyle2Fragment").navigation();
        assertTrue(String.valueOf(routed), routed instanceof InteractionTopicStyle2Fragment);
        InteractionTopicStyle2Fragment fragment = (InteractionTopicStyle2Fragment) routed;
        // commitNow attaches the fragment synchronously, so its lifecycle and data loading start
        // at once.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) fragment).commitNow();

        // The header and the topic list fill only after portal responses arrive; the && order
        // stops topics() from being dereferenced before a header exists.
        waitFor(() -> fragment.adapter.getHeaderLayoutCount() > 0
                && topics(fragment).getAdapter() != null && topics(fragment).getAdapter().getItemCount() > 0);

        View head = fragment.adapter.getHeaderLayout();
        assertEquals(View.VISIBLE, head.findViewById(R.id.ll_hot_topic).getVisibility());
        RecyclerView topics = topics(fragment);
        // The predicate accepts every row, so the expected count is the whole circleTopics table.
        assertEquals(portal.data().rows("circleTopics", t -> true).size(), topics.getAdapter().getItemCount());
        // Measuring and laying out makes the RecyclerView create view holders; without this step
        // findViewHolderForAdapterPosition returns null.
        topics.measure(0, 0);
        topics.layout(0, 0, 1080, 400);
        RecyclerView.ViewHolder first = topics.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("家门口的好风景", ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView plates = head.findViewById(R.id.rl_plate);
        // For the plate row, only the presence of an adapter is checked.
        assertNotNull("no plate row", plates.getAdapter());
    }

    @Test
    public void withoutOneTapSignInThePhoneLoginOpens() {
        // The me group (the login screen's) is not in the build yet: its login route alone stands in for it.
        register(MeLoginRoot.class);
        // The provider is looked up by interface and must be the onelogin implementation.
        assertTrue(ARouter.getInstance().navigation(OneLoginService.class) instanceof OneLoginServiceImpl);

        // The test passes only if the Intent that ends up started names LoginByPhoneActivity.
        RouteNavigator.openLogin(host.get());
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no sign-in page opened", started);
        assertEquals(LoginByPhoneActivity.class.getName(), started.getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    private static RecyclerView topics(InteractionTopicStyle2Fragment fragment) {
        // Returns null while no header exists yet, so polling conditions can call it early.
        View head = fragment.adapter.getHeaderLayout();
        return head == null ? null : head.findViewById(R.id.recyclerView);
    }

    private static void register(Class<? extends IRouteRoot> root) {
        try {
            // register is not public, so it is opened by reflection and invoked statically with
            // the root's class name.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, root.getName());
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes a test failure.
            throw new AssertionError(e);
        }
    }

    /** The me group's login route, for as long as the me group is out of the build. */
    public static class MeLoginRoot implements IRouteRoot {
        @Override
        public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
            // putIfAbsent leaves an already registered "me" group in place.
            routes.putIfAbsent("me", MeLoginGroup.class);
        }
    }

    public static class MeLoginGroup implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            // Activity route to LoginByPhoneActivity in group "me", with no parameter types,
            // priority -1 and extra Integer.MIN_VALUE.
            atlas.put("/me/loginByPhone", RouteMeta.build(RouteType.ACTIVITY, LoginByPhoneActivity.class,
                    "/me/loginbyphone", "me", null, -1, Integer.MIN_VALUE));
        }
    }

    private interface Condition {
        boolean met();
    }

    /**
     * Polls for up to 5000 ms, idling the main looper and sleeping 10 ms between checks so
     * background responses can post back. A timeout does not fail here; the assertions that follow
     * do. The final idle runs callbacks posted after the last check.
     */
    private static void waitFor(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.met() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
