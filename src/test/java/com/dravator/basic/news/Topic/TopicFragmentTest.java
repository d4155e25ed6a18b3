/*
 * Hosts TopicFragment in a bare activity with a search key and checks the result against a local
 * portal. A matching key must yield exactly one topic with the expected id, content type and
 * title. A key without matches must leave the adapter empty and the empty view in error state 7.
 * setUp repeats the wiring of routes, theme, Retrofit base and the bound logic service before each
 * test, and waitFor pumps the main looper until the portal's reply has been applied.
 */
package com.dravator.basic.news.Topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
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
 * The topic tab of the search pages ("/news/topicFragment" with the search key): it lists the
 * portal's topics that match the key; a key nothing matches shows the no-result state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TopicFragmentTest {

    /**
     * Shared by both tests; started in startPortal and stopped after the class.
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
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // Registering the service's binder lets a bindService for ALogicService be answered with
        // it without a real service start.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Allows up to 10 seconds, and each pass runs the main looper's queued work and then
        // sleeps 20 ms. A condition that is already true returns at once without any pumping.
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

    /** The fragment as the search page's route hands it the search key. */
    private TopicFragment search(String key) {
        TopicFragment fragment = new TopicFragment();
        Bundle args = new Bundle();
        args.putString("searchKey", key);
        fragment.setArguments(args);
        // A plain FragmentActivity is enough as the host. commitNow attaches the fragment
        // synchronously, so its adapter and binding exist by the time search returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aSearchKeyListsTheMatchingTopics() {
        TopicFragment fragment = search("重点项目");
        // Waits for the first item to arrive, then requires the count to be exactly one, so extra
        // matches would fail the test.
        waitFor(() -> fragment.adapter.getItemCount() > 0);

        assertEquals(1, fragment.adapter.getItemCount());
        NewsItemBean topic = fragment.adapter.getItems().get(0);
        // Id, content type and title together pin the single result to one specific topic of the
        // portal.
        assertEquals("10020", topic.getId());
        assertEquals(6, topic.getContentType());
        assertEquals("专题｜聚焦全市重点项目建设", topic.getTitle());
    }

    @Test
    public void aKeyNothingMatchesShowsNoResult() {
        TopicFragment fragment = search("没有这样的专题");
        // Waits until the empty view's state is no longer 2, so the assertions below run after the
        // search has changed it.
        waitFor(() -> fragment.binding.emptyView.getErrorState() != 2);

        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(7, fragment.binding.emptyView.getErrorState());
    }
}
