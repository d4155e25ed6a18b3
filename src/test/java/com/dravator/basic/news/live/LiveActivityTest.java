package com.dravator.basic.news.live;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.dravator.basic.news.NewsPortal;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portal.PortalServer;

/** The live room a live item opens by its id: it shows the portal stand-in's live. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveActivityTest {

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
        app = NewsPortal.connect(portal);
    }

    /** As the "/news/liveDetail" route opens it for a live item of the list. */
    @Test
    public void aLiveOpenedByIdShowsThePortalsLive() {
        Intent intent = new Intent(app, LiveActivity.class)
                .putExtra("contentId", "10030")
                .putExtra("liveState", 1)
                .putExtra("channelId", "107");
        LiveActivity screen = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        NewsPortal.waitFor(() -> screen.liveBean != null);

        assertEquals("直播｜新年音乐会", screen.binding.tvLiveTitle.getText().toString());
        assertEquals("交响乐团奉上新年音乐会。", screen.binding.tvDescription.getText().toString());
        assertEquals("2024-12-20 19:30:00", screen.binding.tvLiveTimeBottom.getText().toString());
    }
}
