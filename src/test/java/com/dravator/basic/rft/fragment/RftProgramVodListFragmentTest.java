/*
 * Robolectric tests for RftProgramVodListFragment hosted in a bare FragmentActivity. The first
 * gives it a programme id, waits for its adapter to fill from a local PortalServer and checks both
 * the list and the ChangeVodProgramEvent it posts through EventBusHelper, which this test instance
 * subscribes to. The second gives it empty arguments, calls setEmptyViewState(true) directly and
 * checks where and at what size the empty view is placed.
 */
package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

import org.greenrobot.eventbus.Subscribe;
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
import cn.eltetor.DensityUtils2;
import cn.eltetor.EventBusHelper;
import portal.PortalServer;

/**
 * A programme's replay list shows the programme's recordings from the portal and picks the first
 * for the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RftProgramVodListFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<FragmentActivity> controller;
    /**
     * Events from EventBus in posting order; each test method gets a fresh list because JUnit
     * creates a new instance per test.
     */
    private final List<ChangeVodProgramEvent> events = new ArrayList<>();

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
        EventBusHelper.getInstance().register(this);
    }

    @After
    public void tearDown() {
        EventBusHelper.getInstance().unregister(this);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Subscribe
    public void onEvent(ChangeVodProgramEvent event) {
        events.add(event);
    }

    @Test
    public void theProgrammesRecordingsAreListedAndTheFirstIsChosen() throws Exception {
        RftProgramVodListFragment fragment = new RftProgramVodListFragment();
        Bundle args = new Bundle();
        // The programme's id goes under the "channelId" key.
        args.putString("channelId", "47001");
        args.putInt("RTFType", 1);
        fragment.setArguments(args);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 seconds, running main-looper work each pass, until the adapter has
        // recordings.
        while (fragment.adapter5.getItems().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<VodProgramBean> items = fragment.adapter5.getItems();
        assertEquals(1, items.size());
        assertEquals("早间新闻 12月13日", items.get(0).getTitle());
        // The first, and here only, recording is marked as chosen in the list.
        assertTrue(items.get(0).isSelect());
        assertEquals(1, events.size());
        // The event carries the recording's own id, which differs from the programme id passed in
        // the arguments.
        assertEquals("48002", events.get(0).getVodProgramBean().getId());
    }

    /**
     * A TV channel's screen (RftWithOutLiveActivity) gives the list's empty view its compact size,
     * a 200 dp box 30 dp below the top of the scroll view that holds it.
     */
    @Test
    public void theChannelScreenGivesTheEmptyViewItsCompactSize() {
        RftProgramVodListFragment fragment = new RftProgramVodListFragment();
        // An empty bundle is enough, as this test drives the empty state by hand instead of
        // waiting on a reply.
        fragment.setArguments(new Bundle());
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        fragment.setEmptyViewState(true);

        // The empty layout has been placed inside the fragment's scroll view.
        assertSame(fragment.nestedScrollView, fragment.emptyLayout.getParent());
        // The cast holds because the parent gives its child FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fragment.emptyLayout.getLayoutParams();
        // The expected sizes go through the same dp2px helper, so the check holds at whatever
        // screen density Robolectric reports.
        assertEquals(DensityUtils2.dp2px(200), params.height);
        assertEquals(DensityUtils2.dp2px(30), params.topMargin);
    }
}
