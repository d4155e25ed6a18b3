package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.TodayNewsAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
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
import cn.eltetor.AppDataManager;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * A style card's news screens: the news-flash page ("/news/NewsFlashActivity", as RouteNavigator
 * opens a card) lists the card channel's news from the portal stand-in; the "more" screen
 * ("/news/NewsFlashMoreActivity") is headed by the card's title and asks for the same news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsFlashActivitiesTest {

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
        AppDataManager.instance = null;
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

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
    public void theCardsChannelNewsComeFromThePortal() {
        StyleCardBean card = new StyleCardBean();
        card.setTitle("要闻速览");
        card.setDescription("本地要闻一览");
        card.setChannelId("101");
        Intent intent = new Intent(app, NewsFlashMoreActivity.class).putExtra("styleCardBean", card);
        NewsFlashMoreActivity screen = Robolectric.buildActivity(NewsFlashMoreActivity.class, intent).setup().get();
        waitFor(() -> screen.getTotal() > 0);

        assertEquals("要闻速览", ((TextView) screen.getHeaderView().findViewById(R.id.tv_title)).getText().toString());
        assertTrue(screen.getTotal() >= screen.getNewsList().size());
        for (NewsItemBean item : screen.getNewsList()) {
            assertTrue(item.getId() != null);
        }
    }

    @Test
    public void theFlashPageListsTheCardsChannelNews() {
        StyleCardBean card = new StyleCardBean();
        card.setChannelId("101");
        Intent intent = new Intent(app, NewsFlashActivity.class).putExtra("styleCardBean", card);
        NewsFlashActivity screen = Robolectric.buildActivity(NewsFlashActivity.class, intent).setup().get();
        TodayNewsAdapter list = (TodayNewsAdapter) ((LRecyclerViewAdapter) screen.recyclerView.getAdapter()).getInnerAdapter();
        waitFor(() -> list.getItemCount() > 0);

        for (Object item : list.getItems()) {
            assertTrue(((NewsItemBean) item).getId() != null);
        }
    }
}
