/*
 * A Robolectric test of the media channel as ChannelFragmentFactory builds it from a channel with
 * source type "mp". The channel reaches its fragments through ARouter, so setUp adds the two
 * subscribe routes by hand and points the theme and Retrofit at a fresh PortalServer. The test
 * attaches the fragment to a bare FragmentActivity and waits for the recommended-accounts row to
 * fill. It then checks the pager's two tabs and that the first child fragment is
 * SubscribeNewsFragment.
 */
package com.dravator.basic.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ChannelFragmentFactory;
import cn.eltetor.RecommendAdapter;
import portal.PortalServer;

/**
 * A media channel ("mp"), opened as ChannelFragmentFactory opens it, shows the portal's
 * recommended media accounts over its two tabs, latest and subscribed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        // The registered routes and ARouter.init must come before the route group below is added.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The route group subscribe stays out of the build; its two routes that the channel
        // opens are added as that group registers them.
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/subscribe/mediaFragment", RouteMeta.build(RouteType.FRAGMENT, MediaFragment.class,
                    "/subscribe/mediafragment", "subscribe", null, -1, Integer.MIN_VALUE));
            atlas.put("/subscribe/fragment/SubscribeNewsFragment", RouteMeta.build(RouteType.FRAGMENT,
                    SubscribeNewsFragment.class, "/subscribe/fragment/subscribenewsfragment", "subscribe", null, -1,
                    Integer.MIN_VALUE));
        });
        portal = PortalServer.start(0);
        // Built after the portal starts, so the theme's base URL is the portal's.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"listviewRatio\":\"4:3\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    /**
     * Same 10-second poll as the other tests, idling the main looper and sleeping 20 ms a round,
     * with an interrupt turned into AssertionError.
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

    @Test
    public void theMediaChannelShowsThePortalsRecommendedAccounts() {
        // Source type "mp" is what makes the factory choose the media fragment; the id, name and
        // alias just fill the channel.
        ChannelBean channel = new ChannelBean();
        channel.setId("120");
        channel.setName("媒体号");
        channel.setAlias("meitihao");
        channel.setSourceType("mp");
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(app, channel);
        // The message shows which fragment came back when it is not a MediaFragment.
        assertTrue(String.valueOf(fragment), fragment instanceof MediaFragment);

        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Runs work the fragment posted while being attached.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView row = fragment.requireView().findViewById(R.id.recycler_recommend);
        // The adapter may be set after the response arrives, so both its presence and its item
        // count are waited on.
        waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (SubscribeBean bean : ((RecommendAdapter) row.getAdapter()).getItems()) {
            names.add(bean.getName());
        }
        assertTrue(names.toString(), names.contains("城市融媒"));

        ViewPager pager = fragment.requireView().findViewById(R.id.news_viewPager);
        // Two tabs: latest and subscribed.
        assertEquals(2, pager.getAdapter().getCount());
        // The first child exists only if the fragment route added in setUp resolved.
        assertTrue(((MediaFragment) fragment).getChildFragmentManager().getFragments().get(0) instanceof SubscribeNewsFragment);
    }
}
