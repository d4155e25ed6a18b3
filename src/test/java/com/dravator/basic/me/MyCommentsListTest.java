/*
 * Checks the "my comments" page against a local PortalServer. The class starts one server, and
 * each test's setUp points the app's theme base URL and Retrofit at it, then binds ALogicService
 * through Robolectric's shadow application so the app's requests can go out. The test signs in a
 * seeded phone number, hosts NewsCommentFragment in a bare FragmentActivity, and polls until the
 * adapter fills. The comments are checked first as adapter items in the portal's order, then as
 * drawn rows after a forced measure and layout.
 */
package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.me.fragment.NewsCommentFragment;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * The me side's list pages on core's BaseLRecyclerViewFragment: "my comments" asks the portal
 * stand-in for the signed-in user's comments through the dao and lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyCommentsListTest {

    /**
     * One server for the whole class, started before the first test and stopped after the last, so
     * every test reads the same seeded data.
     */
    private static PortalServer portal;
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
        // The app's helpers and routes are initialised on every run because each test gets a fresh
        // application from Robolectric.
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // A minimal theme with site id 1 and a theme color; its base URL is set to the server's,
        // as is Retrofit's, so both resolve requests against the same address.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // Robolectric does not create a service on bind, so the service is built here and its
        // binder is registered for its component name; any bindService call for ALogicService then
        // receives this binder.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Polls the condition and drains the main looper between checks, so callbacks posted to the
     * main thread, such as delivered responses, get to run. It fails with "timed out" once 10
     * seconds have passed, checked before each 20 ms sleep, and turns an interrupt into an
     * AssertionError.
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

    /** The texts of the list's rows as they are drawn. */
    private static java.util.List<String> shownTexts(RecyclerView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a title_tv view are skipped rather than added as empty text.
            TextView title = list.getChildAt(i).findViewById(R.id.title_tv);
            if (title != null) {
                texts.add(title.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void myCommentsListsTheUsersCommentsFromThePortal() {
        AppLaunch.signIn(portal, "13800000001");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The app theme is set before setup, so the fragment's layouts inflate with its
        // attributes.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        NewsCommentFragment page = NewsCommentFragment.newInstance();
        // commitNow attaches the fragment at once, so its views exist and its first load has
        // started before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        waitFor(() -> page.adapter.getItemCount() > 0);

        // The seed's user 20001 wrote two comments; the list shows them in the portal's order.
        assertEquals(2, page.adapter.getItems().size());
        assertEquals("社区已经在上门排查了，点赞。", ((CommentBean) page.adapter.getItems().get(0)).getTxt());
        assertEquals("周末带孩子去骑车，绿道很舒服。", ((CommentBean) page.adapter.getItems().get(1)).getTxt());
        // Without a measure and layout the RecyclerView has no child views and shownTexts would
        // return an empty list; 1080 by 1920 gives it a screen-sized area to lay rows into.
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 1920);
        assertTrue(shownTexts(page.recyclerView).contains("社区已经在上门排查了，点赞。"));
    }
}
