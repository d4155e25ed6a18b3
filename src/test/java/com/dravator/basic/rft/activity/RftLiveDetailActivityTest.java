/*
 * Opens RftLiveDetailActivity through its ARouter route with channel 46001 and checks its
 * ViewPager: three pages, a laid-out height, and a first page, EPGFragment, whose visible
 * programmes include a title served by a local PortalServer. setUp builds a minimal theme by hand,
 * starts a fresh server for each test, points RetrofitManager at it and binds ALogicService.
 * tearDown takes the activity through pause, stop and destroy before stopping the server. The
 * suppliers passed to the shared waitFor return null while what they look for isn't ready yet.
 */
package com.dravator.basic.rft.activity;

import static com.dravator.basic.rft.activity.RtfRadioVodDetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.config.AppThemeStyle;
import com.dravator.basic.dao.model.response.config.ThemeColor;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;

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
import cn.eltetor.FragmentListPagerAdapter;
import portal.PortalServer;

/**
 * A TV channel's live screen, opened by its route with the channel id, has the programme guide,
 * the featured programmes and the chat as its pages; the guide shows the portal's programmes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RftLiveDetailActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    /**
     * Kept so tearDown can close the activity. It stays null if the test fails before building
     * one, and tearDown checks for that.
     */
    private ActivityController<RftLiveDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // Only the site id and the theme colour are set on this theme.
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        ThemeColor color = new ThemeColor();
        color.setCode("#D81E06");
        AppThemeStyle style = new AppThemeStyle();
        style.setThemeColor(color);
        theme.setStyle(style);
        AppThemeInstance.getInstance().setAppTheme(theme);
        // Each test gets its own server, and RetrofitManager is pointed at its address before the
        // screen makes any request.
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // Robolectric binds no real services, so the created service's binder is registered to
        // answer bindService for ALogicService.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The activity is taken down first, while the server it talks to is still running.
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Test
    public void theLiveScreenShowsThePortalsChannelWithItsPages() throws Exception {
        ARouter.getInstance().build("/rft/RftLiveDetailActivity")
                .withString("channelId", "46001")
                .withInt("RTFType", 1)
                .navigation(app);
        // The route only records the start intent; Robolectric builds the activity from it.
        Intent started = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(RftLiveDetailActivity.class, started).setup();
        RftLiveDetailActivity screen = controller.get();

        // The pager gets its adapter only after the channel's data arrives, so the supplier
        // returns null until then.
        ViewPager pager = waitFor(() -> {
            ViewPager p = screen.findViewById(R.id.view_pager);
            return p.getAdapter() != null ? p : null;
        });
        assertEquals(3, pager.getAdapter().getCount());
        // The guide pager gets the room under the player and its tab strip.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pager.getHeight() > 0);
        EPGFragment guide = (EPGFragment) ((FragmentListPagerAdapter) pager.getAdapter()).getItem(0);
        // An empty visiblePrograms means the guide hasn't filled it yet, so the wait continues.
        waitFor(() -> guide.visiblePrograms.isEmpty() ? null : guide.visiblePrograms);
        List<String> titles = new ArrayList<>();
        for (EPGBean program : guide.visiblePrograms) {
            titles.add(program.getTitle());
        }
        assertTrue(titles.toString(), titles.contains("早间新闻"));
    }
}
