package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.NewsPortal;
import com.dravator.basic.news.detail.AudioDetailActivity;
import com.dravator.basic.news.detail.NewsDetailActivity;
import com.dravator.basic.news.detail.PhotoDetailActivity;
import com.dravator.basic.news.fragment.PhotoDetailFragment;
import com.dravator.basic.news.detail.VideoDetailActivity;
import com.dravator.basic.news.detail.VoteDetailActivity;
import com.dravator.basic.news.fragment.VoteDetailFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * The first channel of the home's tabs (推荐, index 0) opens as FirstNewsFragment, as
 * ChannelFragmentFactory routes it, and lists that channel's news from the portal; tapping an
 * article, video, audio or (in 图集) photo item opens its detail with the portal's content, and a
 * vote its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirstNewsFragmentTest {

    private static PortalServer portal;
    private final Application app = ApplicationProvider.getApplicationContext();
    /** The page's host, ended after the test so its list does not redraw in later tests. */
    private ActivityController<FragmentActivity> host;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    private static JsonObject get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + path).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    @Before
    public void setUp() throws Exception {
        // The news lists name their file's full address; every address goes to the stand-in.
        NewsPortal.redirectAll(portal);
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // ARouter keeps the context of its first init (an earlier test's application), and the
        // screens that it opens without a context start there: this test's application it is.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // The route the first tab opens is added as the news group registers it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/news/fragment/FirstNewsFragment",
                RouteMeta.build(RouteType.FRAGMENT, FirstNewsFragment.class, "/news/fragment/firstnewsfragment", "news", null, -1, Integer.MIN_VALUE)));
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(
                get("configapi/api/config/app/getAppConfig").get("json"), AppTheme.class));
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /** 推荐 (id 101), the first sub-channel of 新闻, as the home hands it to its first tab, once it has its news. */
    private FirstNewsFragment openFirstChannel() throws Exception {
        Fragment fragment = openChannel("101", 0);
        assertTrue(String.valueOf(fragment), fragment instanceof FirstNewsFragment);
        return (FirstNewsFragment) fragment;
    }

    /** A channel's page as the home's tab at that index opens it, once it has its news. */
    private NewsFragment openChannel(String id, int index) throws Exception {
        if (host != null) {
            host.pause().stop().destroy();
        }
        ChannelBean channel = new Gson().fromJson(get("configapi/api/config/channel/getChannelById?id=" + id), ChannelBean.class);
        channel.setIndex(index);
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(app, channel);

        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        NewsFragment news = (NewsFragment) fragment;
        long end = System.currentTimeMillis() + 20_000;
        while (news.adapter == null || news.adapter.getData().isEmpty()) {
            assertTrue("timed out waiting for the news of " + channel.getName(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return news;
    }

    @Test
    public void theFirstChannelListsItsNewsFromThePortal() throws Exception {
        FirstNewsFragment news = openFirstChannel();
        List<String> titles = new ArrayList<>();
        for (Object item : news.adapter.getData()) {
            if (item instanceof NewsItemBean) {
                titles.add(((NewsItemBean) item).getTitle());
            }
        }
        assertTrue(titles.toString(), titles.contains("冬季流感高发 专家提醒做好这几点"));
        assertTrue(titles.toString(), titles.contains("本周末气温回升 适宜户外出行"));
    }

    /** Taps the list's row of the item with that id and gives the screen the tap started. */
    private Intent tapItem(NewsFragment news, String id) throws InterruptedException {
        RecyclerView list = news.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40_000);
        List<?> data = news.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof NewsItemBean && id.equals(((NewsItemBean) data.get(i)).getId())) {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(news.adapter.getHeaderLayoutCount() + i);
                assertTrue("no row for " + id, row != null);
                ClickFilter.reset();
                row.itemView.performClick();
                // The route's interceptors run on another thread before the screen starts.
                Intent[] started = new Intent[1];
                waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
                return started[0];
            }
        }
        throw new AssertionError(id + " is not in the list");
    }

    /** The screen the tap started, as the system opens it. */
    private <T extends android.app.Activity> T open(Class<T> type, Intent started) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void itemsOfEachKindOpenTheirDetailsWithThePortalsContent() throws Exception {
        FirstNewsFragment news = openFirstChannel();

        NewsDetailActivity article = open(NewsDetailActivity.class, tapItem(news, "10001"));
        waitFor(() -> article.articleDetail != null);
        assertEquals("市政府召开常务会议 部署今冬明春重点工作", article.articleDetail.getTitle());

        VideoDetailActivity video = open(VideoDetailActivity.class, tapItem(news, "10008"));
        waitFor(() -> video.getArticleDetail() != null);
        assertEquals("【视频】航拍冬日湿地 候鸟翩跹", video.titleText.getText().toString());

        AudioDetailActivity audio = open(AudioDetailActivity.class, tapItem(news, "10012"));
        waitFor(() -> audio.isDetailLoaded);
        assertEquals("10012", audio.newsList.get(0).getArticleBean().getId());

        // The photo item is on the second page of 推荐; 图集 lists it first.
        PhotoDetailActivity photo = open(PhotoDetailActivity.class, tapItem(openChannel("105", 4), "10010"));
        waitFor(() -> photo.articleDetail != null);
        assertEquals("【图集】初雪后的古城", photo.articleDetail.getTitle());
        // A page for each of the gallery's four pictures; the first shows its picture from the portal.
        assertEquals(4, photo.getFragments().size());
        PhotoDetailFragment first = (PhotoDetailFragment) photo.getFragments().get(0);
        waitFor(() -> first.photoView != null && first.photoView.getDrawable() != null);
        assertEquals(View.GONE, first.progressBar.getVisibility());
    }

    @Test
    public void aGalleryOpenedAtAPictureIndexSavesTheFirstPictureItShows() throws Exception {
        PhotoDetailActivity photo = Robolectric.buildActivity(PhotoDetailActivity.class, new Intent(app, PhotoDetailActivity.class)
                .putExtra("mArticleId", "10010").putExtra("photo_index", 2)).setup().get();
        waitFor(() -> photo.articleDetail != null);

        // The pager shows the first picture, and saving takes the one at photoIndex.
        assertEquals(0, photo.photoIndex);
    }

    @Test
    public void aNewRouteToTheOpenGalleryShowsOnlyItsPictures() {
        String pictures = portal.baseUrl() + "statics/images/";
        ActivityController<PhotoDetailActivity> controller = Robolectric.buildActivity(PhotoDetailActivity.class,
                new Intent(app, PhotoDetailActivity.class).putExtra("picString", pictures + "a.png," + pictures + "b.png")).setup();
        controller.newIntent(new Intent(app, PhotoDetailActivity.class).putExtra("picString", pictures + "c.png"));
        shadowOf(Looper.getMainLooper()).idle();

        // One page, the new route's picture, and the pager shows it.
        List<Fragment> pages = controller.get().getFragments();
        assertEquals(1, pages.size());
        assertEquals(pictures + "c.png", pages.get(0).getArguments().getString("photo_detail_imgsrc"));
        assertTrue(pages.get(0).isAdded());
        controller.pause().stop().destroy();
    }

    @Test
    public void aVoteOnTheListsNextPageOpensItsPage() throws Exception {
        FirstNewsFragment news = openFirstChannel();
        news.onLoadMore(news.refreshLayout);
        waitFor(() -> news.adapter.getData().stream().anyMatch(item -> item instanceof NewsItemBean
                && "10041".equals(((NewsItemBean) item).getId())));

        // The row names its page: the vote screen opens with it and loads it.
        Intent started = tapItem(news, "10041");
        String page = portal.baseUrl() + "statics/news/detail.html?contentId=10041";
        assertEquals(page, started.getStringExtra("webUrl"));
        VoteDetailActivity screen = open(VoteDetailActivity.class, started);
        shadowOf(Looper.getMainLooper()).idle();
        VoteDetailFragment vote = (VoteDetailFragment) screen.getSupportFragmentManager()
                .findFragmentById(com.dravator.basic.news.R.id.contentFrame);
        waitFor(() -> vote.voteDetail != null);
        assertEquals(page, vote.webView.getUrl());
        assertEquals("投票｜最美社区工作者评选", vote.voteDetail.getTitle());
    }

    @Test
    public void theFirstChannelShowsThePortalsLeadersCard() throws Exception {
        ChannelBean channel = new Gson().fromJson(get("configapi/api/config/channel/getChannelById?id=101"), ChannelBean.class);
        channel.setIndex(0);
        FirstNewsFragment news = (FirstNewsFragment) ChannelFragmentFactory.createChannelFragment(app, channel);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        // the portal's setting shows the leaders' card: it joins the list with the portal's leaders
        int card = -1;
        long end = System.currentTimeMillis() + 20_000;
        while (card < 0) {
            assertTrue("timed out waiting for the leaders' card", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            List<?> data = news.adapter == null ? new ArrayList<>() : news.adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                card = data.get(i) instanceof NewsItemBean && ((NewsItemBean) data.get(i)).getLeaderCardBeans() != null ? i : card;
            }
        }
        List<String> leaders = new ArrayList<>();
        ((NewsItemBean) news.adapter.getData().get(card)).getLeaderCardBeans().forEach(l -> leaders.add(l.getLeaderName()));
        assertEquals(Arrays.asList("王建华", "李明远", "陈晓东"), leaders);
        // its row lists them
        news.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40_000, View.MeasureSpec.EXACTLY));
        news.recyclerView.layout(0, 0, 1080, 40_000);
        RecyclerView.ViewHolder row = news.recyclerView.findViewHolderForAdapterPosition(news.adapter.getHeaderLayoutCount() + card);
        assertTrue(String.valueOf(row), row != null && ((RecyclerView) row.itemView.findViewById(com.dravator.basic.core.R.id.recylcer)).getAdapter().getItemCount() == 3);
    }

    /** A leaders' card moved past the list's end goes last, and goes away when the portal has no leaders. */
    @Test
    public void aLeadersCardMovedToTheEndGoesAwayWhenThereAreNoLeaders() throws Exception {
        FirstNewsFragment news = openFirstChannel();
        waitFor(() -> news.leaderCardItem != null);
        LeaderHomeCardBean moved = new LeaderHomeCardBean();
        moved.setList(news.leaderCardItem.getLeaderCardBeans());
        moved.setPosition(news.adapter.getItemCount() + 5);
        news.handleLeaderCardData(moved);
        List<?> data = news.adapter.getData();
        assertSame(news.leaderCardItem, data.get(data.size() - 1));

        news.handleLeaderCardData(new LeaderHomeCardBean());
        for (Object item : news.adapter.getData()) {
            assertTrue(!(item instanceof NewsItemBean) || ((NewsItemBean) item).getLeaderCardBeans() == null);
        }
    }
}
