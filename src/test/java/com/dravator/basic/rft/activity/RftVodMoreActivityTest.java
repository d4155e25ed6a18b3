/*
 * Robolectric tests that start RftVodMoreActivity against a local PortalServer and check which
 * programmes its adapter holds and what its title view shows. Before each test, setUp readies
 * ActivityUtils, stores a theme with site id "1", points RetrofitManager at the server's base URL
 * and makes bindService for ALogicService return the binder of a Robolectric-built instance. The
 * open helper builds the intent, sets the activity up into the shared controller field and polls
 * the main looper until the adapter has items. tearDown then winds that activity down before
 * stopping the server.
 */
package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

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
 * A channel's "more programmes" screen lists that channel's programmes from the portal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RftVodMoreActivityTest {

    /**
     * The Robolectric application context, used for setup, for building intents and for looking up
     * the expected title string.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<RftVodMoreActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        // Port 0 lets the server take any free port, so the base URL handed to RetrofitManager
        // must be read back from the server, not fixed.
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // bindService calls for this component now get this in-process service's binder, so the
        // activity's requests to ALogicService run inside the test.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        // Only a test that got as far as building an activity has a controller to wind down; the
        // server is stopped in every case.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Test
    public void theChannelsProgrammesAreListed() throws Exception {
        RftVodMoreActivity activity = open("46001", null);

        List<String> names = new ArrayList<>();
        for (Object item : activity.adapter.getItems()) {
            names.add(((ProgramBean) item).getProgramName());
        }
        // The server's data holds exactly two programmes for channel "46001"; contains is used so
        // the order the adapter keeps does not matter, and the list's text is the failure message.
        assertEquals(2, names.size());
        assertTrue(names.toString(), names.contains("早间新闻"));
        assertTrue(names.toString(), names.contains("城市零距离"));
        // Without a title the screen is named as the channel's programme list.
        assertEquals(app.getString(R.string.rft_choice_channel), activity.titleView.getText().toString());
    }

    @Test
    public void aGivenTitleNamesTheScreen() throws Exception {
        // With the "title" extra present, the screen takes that text as its name instead of the
        // default string.
        RftVodMoreActivity activity = open("46002", "交通广播");

        assertEquals("交通广播", activity.titleView.getText().toString());
        assertEquals(1, activity.adapter.getItems().size());
    }

    private RftVodMoreActivity open(String channelId, String title) throws InterruptedException {
        Intent intent = new Intent(app, RftVodMoreActivity.class)
                .putExtra("channelId", channelId)
                .putExtra("RTFType", 1);
        // The extra is left out entirely when no title is given, which is what sends the screen to
        // its default name.
        if (title != null) {
            intent.putExtra("title", title);
        }
        controller = Robolectric.buildActivity(RftVodMoreActivity.class, intent).setup();
        RftVodMoreActivity activity = controller.get();
        // Each pass runs what has been posted to the main looper, then sleeps 10 ms, for at most 5
        // seconds of wall time.
        long end = System.currentTimeMillis() + 5000;
        while (activity.adapter.getItems().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A timeout fails here with a message, so both tests can read the adapter knowing it is
        // not empty.
        assertTrue("no programmes came", !activity.adapter.getItems().isEmpty());
        return activity;
    }
}
