/*
 * Opens a TV channel's on-demand list fragment against a local portal server and checks the
 * programmes it loads, and that it offers no further page. setUp fills the singletons each test
 * needs: activity utilities, a theme with site id 1, and Retrofit pointed at the portal. It also
 * routes binding to ALogicService to a Robolectric-built instance. The test passes channel 46001
 * and type 1 as arguments, attaches the fragment and polls the main looper for up to five seconds
 * until the adapter has items, then compares names. tearDown destroys the activity before stopping
 * the portal.
 */
package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;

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

import cn.eltetor.ActivityUtils;
import portal.PortalServer;

/**
 * A TV channel's on-demand list shows the channel's programmes from the portal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RftVodListFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        // Null when the test fails before building the activity; skipping the destroy then still
        // lets the portal stop.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Test
    public void theChannelsProgrammesAreListedAndPagingStopsAtTheTotal() throws Exception {
        RftVodListFragment fragment = new RftVodListFragment();
        Bundle args = new Bundle();
        args.putString("channelId", "46001");
        args.putInt("RTFType", 1);
        fragment.setArguments(args);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow runs the transaction at once, so the fragment has created its view before the
        // loop below reads fragment.adapter.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        long end = System.currentTimeMillis() + 5000;
        // Each pass runs the main looper's queued callbacks and sleeps 10 ms. The loop stops at
        // the first item or after 5000 ms, and in the second case the size check below fails.
        while (fragment.adapter.getItems().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Names are matched with contains, so the order the portal returns them in does not
        // matter, while the size of 2 rules out extra or duplicate rows.
        List<String> names = new ArrayList<>();
        for (Object item : fragment.adapter.getItems()) {
            names.add(((ProgramBean) item).getProgramName());
        }
        assertEquals(2, names.size());
        // The list itself is the assertion message, so a failure shows what was actually loaded.
        assertTrue(names.toString(), names.contains("早间新闻"));
        assertTrue(names.toString(), names.contains("城市零距离"));
        // Both of the channel's programmes came on the first page, so no further page can be loaded.
        assertFalse(fragment.refreshLayout.autoLoadMore());
    }
}
