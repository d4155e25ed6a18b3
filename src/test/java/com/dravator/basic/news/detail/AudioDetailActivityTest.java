package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.news.NewsPortal;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.eltetor.AppContextHolder;
import portal.PortalServer;

/**
 * The audio detail ("/news/AudioDetail", as RouteNavigator opens an audio item from a push or a
 * card: the item and fromType 1) asks the portal for the item's detail and plays it with what came
 * back: the item gets the portal's article, the comment entry its counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioDetailActivityTest {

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
        AppContextHolder.init(app);
    }

    @Test
    public void theItemsDetailComesFromThePortal() {
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);
        Intent intent = new Intent(app, AudioDetailActivity.class)
                .putExtra("newsItemBean", new NewsItemBean("10012", 5))
                .putExtra("audio_connect_type", audioBean)
                .putExtra("channelId", "108");
        AudioDetailActivity screen = Robolectric.buildActivity(AudioDetailActivity.class, intent).setup().get();
        NewsPortal.waitFor(() -> screen.isDetailLoaded);

        NewsItemBean item = screen.newsList.get(0);
        assertNotNull(item.getArticleBean());
        assertEquals("108", item.getArticleBean().getChannelId());
        assertNotNull(screen.commentActionCache.get("10012"));
        assertEquals(screen.rootContainer, screen.audioPlayer.getParent());
    }
}
