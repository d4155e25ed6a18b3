/*
 * Starts one PortalServer for the class and, before each test, points the app theme,
 * RetrofitManager and a bound ALogicService at its address. The test then opens
 * SelectLocationActivity with a parent channel, whose channel file lives on that server, and a
 * current channel. It waits on the adapter while the file loads, checks which row is marked, types
 * into the search box until one row is left, clicks that row, and expects one ChangeChannel event
 * for id 103 and a finishing activity. ActivityUtils, ToastUtils2, route registration and ARouter
 * must all be set up before the activity is built.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * Choosing a channel of a parent: the portal's sub-channels are listed with the current one
 * marked, typing filters them, and tapping one reports it and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelectLocationActivityTest {

    private static PortalServer portal;
    private final List<ChangeChannel> events = new ArrayList<>();

    @Subscribe
    public void onChangeChannel(ChangeChannel event) {
        events.add(event);
    }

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
        // The theme is parsed from a small JSON holding only siteId and a theme colour code.
        // baseUrl is set afterwards so that it follows this run's server address.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        // RetrofitManager gets the same base URL, so requests built through it also reach the
        // server.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // The ALogicService is created here and its onBind binder is registered with the shadow
        // application, so a later bindService call for this component receives that binder.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        // Subscribed last, once everything the activity depends on is in place.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Checks the condition first and returns at once if it already holds. Otherwise it idles the
     * main looper so posted callbacks run, then sleeps 20 ms so background threads can progress.
     * It fails with "timed out" when a pass finds the 10-second deadline has passed.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private static ChannelBean channel(String id, String alias) {
        ChannelBean bean = new ChannelBean();
        bean.setId(id);
        bean.setAlias(alias);
        return bean;
    }

    @Test
    public void listsTheSubChannelsFiltersThemAndReportsTheChosenOne() {
        // The parent as the portal hands it out: with the address of its channel file.
        ChannelBean parent = channel("100", "news");
        // The activity reads the sub-channels from this address, so it has to be an absolute URL
        // on the running server.
        parent.setChannelInfoJsonPath(portal.baseUrl() + "json/channel/news.channeljson");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectLocationActivity.class)
                .putExtra("channel", (android.os.Parcelable) parent)
                .putExtra("current_channel", (android.os.Parcelable) channel("102", "yaowen"));
        SelectLocationActivity activity = Robolectric.buildActivity(SelectLocationActivity.class, intent)
                .setup().visible().get();
        // Loading is asynchronous, and the first row showing up means the file was fetched and
        // parsed.
        waitFor(() -> activity.adapter.getItemCount() > 0);

        // Only row 1 is expected to be marked; row 0, 推荐, must not be, so the mark does not simply
        // land on the first row.
        assertEquals("推荐", activity.adapter.getFilteredItem(0).getName());
        assertTrue(activity.adapter.getFilteredItem(1).isSelected());
        assertFalse(activity.adapter.getFilteredItem(0).isSelected());

        // Filtering also finishes later, so the test waits until exactly one filtered row is left.
        activity.searchEdit.setText("本地");
        waitFor(() -> activity.adapter.getItemCount() == 1);
        // The place list lays its row out (its layout manager is the layout's) and the user taps it.
        shadowOf(Looper.getMainLooper()).idle();
        // One attached child shows that the RecyclerView itself follows the filter, not only the
        // adapter's count.
        assertEquals(1, activity.recyclerView.getChildCount());
        activity.recyclerView.getChildAt(0).performClick();

        assertEquals(1, events.size());
        // The event carries the channel of the row that survived the filter, id 103.
        assertEquals("103", events.get(0).getChannelBean().getId());
        assertTrue(activity.isFinishing());
    }
}
