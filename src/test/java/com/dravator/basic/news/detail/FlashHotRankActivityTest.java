package com.dravator.basic.news.detail;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.news.NewsPortal;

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

import cn.eltetor.AppContextHolder;
import cn.eltetor.NewsFragment;
import portal.PortalServer;

/**
 * The hot rank screen ("/news/FlashHotRankActivity", opened with a style card) shows the card's
 * channel as a news list: the channel's list file, whose address the screen builds from the
 * card's channel code, comes from the portal stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlashHotRankActivityTest {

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
        // The list file's address names the feed server in full; it goes to the stand-in too.
        NewsPortal.redirectAll(portal);
    }

    @Test
    public void theCardsChannelNewsComeFromThePortal() {
        StyleCardBean card = new StyleCardBean();
        card.setTitle("热榜");
        card.setChannelId("102");
        card.setChannelCode("yaowen");
        Intent intent = new Intent(app, FlashHotRankActivity.class).putExtra("styleCardBean", card);
        FlashHotRankActivity screen = Robolectric.buildActivity(FlashHotRankActivity.class, intent).setup().get();

        Fragment shown = screen.getSupportFragmentManager().findFragmentById(screen.binding.flFragmentContainer.getId());
        assertTrue(String.valueOf(shown), shown instanceof NewsFragment);
        NewsFragment list = (NewsFragment) shown;
        NewsPortal.waitFor(() -> list.adapter != null && !list.adapter.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object item : list.adapter.getData()) {
            if (item instanceof NewsItemBean) {
                titles.add(((NewsItemBean) item).getTitle());
            }
        }
        assertTrue(titles.toString(), titles.contains("市政府召开常务会议 部署今冬明春重点工作"));
    }
}
