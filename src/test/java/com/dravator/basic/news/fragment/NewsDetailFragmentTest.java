/*
 * Opens NewsDetailActivity by content id, waits for its article to load, and then hands that
 * article to a fresh NewsDetailFragment in the screen's frame. The test checks that the body holds
 * the portal's article and that its web view loaded the portal's page for content 10001.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dravator.basic.news.NewsPortal;
import com.dravator.basic.news.R;
import com.dravator.basic.news.detail.NewsDetailActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portal.PortalServer;

/**
 * The article's web body: the article screen, opened with a news item's id, hands the portal's
 * article to "/news/NewsDetailFragment", which loads the article's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsDetailFragmentTest {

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

    @Test
    public void anItemOpenedByIdShowsThePortalsArticlePage() {
        Intent intent = new Intent(app, NewsDetailActivity.class)
                .putExtra("contentId", "10001")
                .putExtra("contentType", 1)
                .putExtra("channelId", "100");
        NewsDetailActivity screen = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        // The article loads asynchronously, and the fragment arguments below need it to be set.
        NewsPortal.waitFor(() -> screen.articleDetail != null);

        // The body as the screen's showArticle hands it over (the route's extras).
        NewsDetailFragment body = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("article_detail_result", screen.articleDetail);
        args.putString("channelId", "100");
        body.setArguments(args);
        // Replacing synchronously puts the body in the screen's own frame in place of whatever the
        // screen put there.
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, body).commitNow();
        // Lets the body's posted work, such as the page load, run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("市政府召开常务会议 部署今冬明春重点工作", body.articleDetail.getTitle());
        // The expected URL is the portal's base URL plus the static detail page with contentId
        // 10001, so the page follows the running server's address.
        assertEquals(portal.baseUrl() + "statics/news/detail.html?contentId=10001", body.webView.getUrl());
    }
}
