/*
 * Runs the whole app under Robolectric against a local portal. From the launcher it opens the
 * first article of the 要闻 tab. It then goes to the me tab, opens the font size screen and drags
 * the bar to its right end. Finally it checks the stored WORD_SIZE, the preview's text size and
 * the zoom of the article's WebView, which was opened before the change.
 */
package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.me.activity.FontSizeSettingActivity;
import com.dravator.basic.news.detail.NewsDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.eltetor.NewsFragment;
import cn.eltetor.SpUtils;
import portal.PortalServer;

/** The article text size picked under 我的 → 字体大小 is kept and applied to an article already open. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeSettingTest {

    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    @Test
    public void theLargestSizePickedEnlargesTheOpenArticle() {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        MainFragment home = AppLaunch.toHome(launcher);
        AppLaunch.clearStarted();
        AppLaunch.tap(home.getView(), "要闻");
        // Index 1 of the home fragment list is taken as the 要闻 tab that was just tapped.
        NewsFragment news = (NewsFragment) home.getFragmentList().get(1);
        AppLaunch.waitFor("要闻's rows", () -> news.adapter != null && !news.adapter.getData().isEmpty());
        // Using the header count as the index taps the first data row, just past any headers.
        AppLaunch.tapRow(news.recyclerView, news.adapter.getHeaderLayoutCount());
        NewsDetailActivity article = AppLaunch.opened(NewsDetailActivity.class).get();
        // the body's web page comes with the portal's answer for the article
        AppLaunch.waitFor("the article's page", () -> AppLaunch.find(article.getWindow().getDecorView(), WebView.class) != null);
        WebView page = AppLaunch.find(article.getWindow().getDecorView(), WebView.class);
        // The open article starts at a zoom of 100 before any size is picked.
        assertEquals(100, page.getSettings().getTextZoom());

        AppLaunch.tap(launcher.magicIndicatorMain, "我的");
        AppLaunch.waitFor("the me tab", () -> AppLaunch.find(launcher.viewPagerMain, "字体大小") != null);
        AppLaunch.tap(launcher.viewPagerMain, "字体大小");
        FontSizeSettingActivity sizes = AppLaunch.opened(FontSizeSettingActivity.class).get();
        // The page's words: its title, the bar's ends, and the site's description as the preview.
        assertTrue(AppLaunch.texts(sizes.getWindow().getDecorView()).containsAll(List.of("字体大小", "A", "确定", "刚刚")));
        assertEquals("城市新闻客户端，聚合本地要闻、视频与直播，随时了解身边事。", sizes.previewText.getText().toString());
        // The user drags the bar's thumb to its right end.
        int y = sizes.sizeBar.getHeight() / 2;
        sizes.sizeBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sizes.sizeBar.getWidth() - 1, y, 0));

        // 4 is the value kept for the right end; the default 2 would be read back if nothing had
        // been stored.
        assertEquals(4, SpUtils.getInt(sizes, "WORD_SIZE", 2));
        // Dividing the pixel text size by scaledDensity converts it to sp, which must now be 20.
        assertEquals(20f, sizes.previewText.getTextSize() / sizes.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        // The article opened earlier is now at a zoom of 125 without being reopened.
        assertEquals(125, page.getSettings().getTextZoom());
    }
}
