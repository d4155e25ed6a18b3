/*
 * Exercises the two style-card news screens under Robolectric against one PortalServer for the
 * class. Each test builds a screen from an Intent carrying a StyleCardBean, or a channelCode for
 * the site-code feed. It then polls through NewsPortal.waitFor until the list, or the empty state,
 * reflects the server's answer. Two tests hand a second card to the running screen through
 * ActivityController.newIntent and check that the screen moves to the new card's channel.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.news.NewsPortal;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.TodayNewsAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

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
        // connect returns the application wired to the portal. Its theme must already exist, since
        // the next line calls a setter on getAppTheme().
        app = NewsPortal.connect(portal);
        // The site's sign, empty as its config has it: the site-code feed sends it.
        AppThemeInstance.getInstance().getAppTheme().setApiSign("");
    }

    @Test
    public void theCardsChannelNewsComeFromThePortal() {
        StyleCardBean card = new StyleCardBean();
        card.setTitle("要闻速览");
        card.setDescription("本地要闻一览");
        card.setChannelId("101");
        Intent intent = new Intent(app, NewsFlashMoreActivity.class).putExtra("styleCardBean", card);
        NewsFlashMoreActivity screen = Robolectric.buildActivity(NewsFlashMoreActivity.class, intent).setup().get();
        // Waits on getTotal, the count the screen reports, rather than on the list size. The list
        // can hold fewer rows than the total while only the first page is loaded, which the
        // assertion below allows.
        NewsPortal.waitFor(() -> screen.getTotal() > 0);

        // The header's title view shows the card's title.
        assertEquals("要闻速览", ((TextView) screen.getHeaderView().findViewById(R.id.tv_title)).getText().toString());
        assertTrue(screen.getTotal() >= screen.getNewsList().size());
        // Every loaded row carries an id.
        for (NewsItemBean item : screen.getNewsList()) {
            assertTrue(item.getId() != null);
        }
    }

    @Test
    public void aNewCardToTheOpenMoreScreenListsThatCardsChannelFromItsFirstPage() {
        StyleCardBean first = new StyleCardBean();
        first.setTitle("要闻速览");
        first.setChannelId("101");
        // Kept as a controller so that newIntent can deliver a second card to the same instance.
        ActivityController<NewsFlashMoreActivity> controller = Robolectric.buildActivity(NewsFlashMoreActivity.class,
                new Intent(app, NewsFlashMoreActivity.class).putExtra("styleCardBean", first)).setup();
        NewsFlashMoreActivity screen = controller.get();
        NewsPortal.waitFor(() -> screen.getTotal() > 0);
        // The list is scrolled to its end: its next page is asked for.
        screen.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The second card names channel 102 with its own title.
        StyleCardBean card = new StyleCardBean();
        card.setTitle("本地快讯");
        card.setChannelId("102");
        // onNewIntent runs on the running screen right after a next-page request for channel 101.
        // The header and list must then show channel 102 from its first page.
        controller.newIntent(new Intent(app, NewsFlashMoreActivity.class).putExtra("styleCardBean", card));

        assertEquals("本地快讯", ((TextView) screen.getHeaderView().findViewById(R.id.tv_title)).getText().toString());
        // The seed's channel 102 holds the news 10001 and 10002.
        NewsPortal.waitFor(() -> screen.getNewsList().size() == 2);
        // The list starts with 10001, the first item of channel 102, so nothing from channel 101
        // was kept ahead of it.
        assertEquals("10001", screen.getNewsList().get(0).getId());
    }

    @Test
    public void theFlashPageListsTheCardsChannelNews() {
        StyleCardBean card = new StyleCardBean();
        card.setChannelId("101");
        Intent intent = new Intent(app, NewsFlashActivity.class).putExtra("styleCardBean", card);
        NewsFlashActivity screen = Robolectric.buildActivity(NewsFlashActivity.class, intent).setup().get();
        // The RecyclerView's adapter is the LRecyclerView wrapper; getInnerAdapter gives the
        // TodayNewsAdapter that holds the rows.
        TodayNewsAdapter list = (TodayNewsAdapter) ((LRecyclerViewAdapter) screen.recyclerView.getAdapter()).getInnerAdapter();
        NewsPortal.waitFor(() -> list.getItemCount() > 0);

        for (Object item : list.getItems()) {
            // Every row is a NewsItemBean with an id; the cast fails the test for any other row
            // type.
            assertTrue(((NewsItemBean) item).getId() != null);
        }
    }

    @Test
    public void aNewCardToTheOpenFlashPageListsThatCardsChannel() {
        StyleCardBean first = new StyleCardBean();
        first.setChannelId("101");
        ActivityController<NewsFlashActivity> controller = Robolectric.buildActivity(NewsFlashActivity.class,
                new Intent(app, NewsFlashActivity.class).putExtra("styleCardBean", first)).setup();
        // Read only to wait until channel 101 has loaded before the second card is sent.
        TodayNewsAdapter shown = (TodayNewsAdapter) ((LRecyclerViewAdapter) controller.get().recyclerView.getAdapter()).getInnerAdapter();
        NewsPortal.waitFor(() -> shown.getItemCount() > 0);
        StyleCardBean card = new StyleCardBean();
        card.setChannelId("102");
        controller.newIntent(new Intent(app, NewsFlashActivity.class).putExtra("styleCardBean", card));
        // The adapter is fetched again after newIntent rather than reusing the one captured above.
        TodayNewsAdapter list = (TodayNewsAdapter) ((LRecyclerViewAdapter) controller.get().recyclerView.getAdapter()).getInnerAdapter();
        NewsPortal.waitFor(() -> list.getItemCount() > 0);

        // The seed's channel 102 holds the news 10001 and 10002.
        assertEquals(2, list.getItemCount());
        for (Object item : list.getItems()) {
            String id = ((NewsItemBean) item).getId();
            // The id is the failure message, so a stray row names itself.
            assertTrue(id, id.equals("10001") || id.equals("10002"));
        }
    }

    @Test
    public void aFailedSiteCodeFeedShowsTheEmptyState() {
        // Nothing listens on port 1: the request fails.
        RetrofitManager.getInstance().setBaseUrl("http://127.0.0.1:1/");
        // Only a channelCode extra is given, with no card; this is the site-code feed the test
        // names.
        NewsFlashActivity screen = Robolectric.buildActivity(NewsFlashActivity.class,
                new Intent(app, NewsFlashActivity.class).putExtra("channelCode", "news")).setup().get();

        // A failed request ends in STATE_NO_DATA, the same state that the empty first page in the
        // next test reaches.
        NewsPortal.waitFor(() -> screen.emptyLayout.getErrorState() == EmptyLayout.STATE_NO_DATA);
    }

    @Test
    public void anEmptyFirstPageLeavesTheTitleAsTheListLaysOut() {
        // The portal has no channel of the site-code feed: its first page is empty.
        NewsFlashActivity screen = Robolectric.buildActivity(NewsFlashActivity.class,
                new Intent(app, NewsFlashActivity.class).putExtra("channelCode", "news")).setup().get();
        // An empty first page also ends in STATE_NO_DATA.
        NewsPortal.waitFor(() -> screen.emptyLayout.getErrorState() == EmptyLayout.STATE_NO_DATA);
        // A header row, as the list library's refresh header is, lays out above no items.
        ((LRecyclerViewAdapter) screen.recyclerView.getAdapter()).addHeaderView(new View(app));
        // Idled so the layout pass with the new header runs before the title is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The title text is still empty after that layout.
        assertEquals("", screen.titleTv.getText().toString());
    }
}
