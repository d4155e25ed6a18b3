/*
 * Robolectric tests of NewsListAdapter, plus one test of ChannelHeaderListAdapter. Each test fills
 * an adapter with NewsItemBeans, taken either from channel 102 through AppDataManager (after setUp
 * points RetrofitManager at a class-wide PortalServer) or built by hand or from JSON. It lays the
 * list out with show and asserts on item types, cached holders and row views. setUp also clears
 * ReadRecordManager's read ids, because a title's colour depends on them and the singleton keeps
 * them between tests. Several tests rebind a row that is already shown to a second item with
 * bindViewHolder. They then drive a tap or pull and read the Activity Intent that was started.
 */
package com.dravator.basic.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.R;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.holder.NewsSmallPicRightHolder;
import com.dravator.basic.core.holder.NewsTopicBannerHolder;
import com.dravator.basic.core.holder.NewsTopicBannerStyleCardHolder;
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.city.PostFileBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppContextHolder;
import cn.eltetor.AppDataManager;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.ReadRecordManager;
import portal.PortalServer;

/**
 * The home tabs' news list (NewsListAdapter and its holders): a channel's news from the portal
 * bound in the rows the adapter picks for them, and the read-state rule of a row's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsListAdapterTest {

    /**
     * Started once in startPortal before the first test and stopped in stopPortal after the last.
     */
    private static PortalServer portal;
    private Activity activity;
    private Context context;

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
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"redcolor\"}}}", AppTheme.class);
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // Read ids live in the ReadRecordManager singleton. Clearing them keeps an id marked read
        // by one test from changing a title's colour in the next.
        ReadRecordManager.getInstance().getReadIds().clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ContextThemeWrapper(activity, R.style.AppTheme);
    }

    /**
     * Returns the first page of up to 20 items of a channel, straight from AppDataManager. Tests
     * that take subList(0, 2) need at least two items to come back.
     */
    private List<NewsItemBean> channelNews(String channelId) {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        params.setChannelId(channelId);
        params.setPageNum(1);
        params.setPageSize(20);
        return AppDataManager.getInstance(context).getChannelAllContents(params).getList();
    }

    /**
     * Makes the adapter the content of a new vertical list, then measures and lays it out at 1080
     * by 1920 so the visible rows are bound. Idling the looper runs work those binds queued.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 1920));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static TextView title(View row) {
        return row.findViewById(R.id.tv_news_title);
    }

    @Test
    public void aChannelsNewsFromThePortalShowInTheNewsRows() {
        List<NewsItemBean> news = channelNews("102");
        // Two or more items are needed, so the row loop below checks more than one row.
        assertTrue("the portal has news in channel 102", news.size() >= 2);

        NewsListAdapter adapter = new NewsListAdapter(context);
        adapter.updateItems(true, news);
        RecyclerView list = show(adapter);

        assertEquals(news.size(), adapter.getItemCount());
        assertTrue(list.getChildCount() >= 2);
        NewsItemBean first = news.get(0);
        // The first item of channel 102 must get item type 1. The holder cached under type 1 and
        // that item's id must be a NewsSmallPicRightHolder.
        assertEquals(1, adapter.getItemType(first));
        assertTrue(adapter.getCachedHolder(1, adapter.getItemId(first)) instanceof NewsSmallPicRightHolder);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            NewsItemBean item = news.get(list.getChildAdapterPosition(row));
            // Titles are compared as rendered HTML text, so any markup in a title is stripped
            // before the comparison.
            assertEquals(Html.fromHtml(item.getTitle()).toString(), title(row).getText().toString());
        }
    }

    @Test
    public void aReadNewsShowsItsTitleInTheReadColourAndTheOthersKeepTheirs() {
        List<NewsItemBean> news = new ArrayList<>(channelNews("102").subList(0, 2));
        // Only the first item's id is marked read before binding.
        ReadRecordManager.getInstance().getReadIds().add(news.get(0).getId());

        NewsListAdapter adapter = new NewsListAdapter(context);
        adapter.updateItems(true, news);
        RecyclerView list = show(adapter);

        // The read colour is R.color.color_99. The unread title must show some other colour.
        int readColour = context.getResources().getColor(R.color.color_99);
        TextView read = title(list.findViewHolderForAdapterPosition(0).itemView);
        TextView unread = title(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(readColour, read.getCurrentTextColor());
        assertNotEquals(readColour, unread.getCurrentTextColor());
        // Binding must not add the shown item to the read set; only the id added above is in it.
        assertFalse(ReadRecordManager.getInstance().getReadIds().contains(news.get(1).getId()));
    }

    @Test
    public void aRowClickedAfterANewsCameInFrontOpensItsOwnNews() {
        // as the card's "more" screen lists them: under a header the wrapper holds
        List<NewsItemBean> channel = channelNews("102");
        // Only the second channel item is listed at first, so the first one can be put in front of
        // it later.
        List<NewsItemBean> news = new ArrayList<>(channel.subList(1, 2));
        NewsListAdapter adapter = new NewsListAdapter(context);
        List<NewsItemBean> opened = new ArrayList<>();
        // Collects every item that the click listener reports.
        adapter.setItemClickListener((position, item, view) -> opened.add(item));
        adapter.updateItems(true, news);
        // The wrapper adds one header above the adapter's rows, so wrapper position 1 holds the
        // adapter's position 0.
        LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
        wrapper.addHeaderView(new TextView(context));
        RecyclerView list = show(wrapper);
        // The row is taken before the insert. At that point it shows news.get(0).
        View firstRow = list.findViewHolderForAdapterPosition(1).itemView;

        // addFirstItem puts channel.get(0) in front, which moves the existing row down by one.
        // Idling lets the list handle the change before the click.
        adapter.addFirstItem(channel.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the row view that was held from before must report the item that row shows, not
        // whatever now sits at its old position.
        firstRow.performClick();

        assertEquals(1, opened.size());
        assertEquals(news.get(0).getId(), opened.get(0).getId());
    }

    @Test
    public void aStyleCardItemThatCameWithoutItsCardShowsAsAPlainRow() {
        List<NewsItemBean> news = new ArrayList<>(channelNews("102").subList(0, 1));
        // An item with contentType 20 and no styleCardBean at all, parsed from JSON.
        NewsItemBean card = new Gson().fromJson("{\"id\":\"20001\",\"contentType\":20}", NewsItemBean.class);
        news.add(card);

        NewsListAdapter adapter = new NewsListAdapter(context);
        adapter.updateItems(true, news);
        RecyclerView list = show(adapter);

        // Both items take a row: the list has two children and the card gets item type 4. The news
        // row before it still shows its title.
        assertEquals(2, list.getChildCount());
        assertEquals(4, adapter.getItemType(card));
        assertEquals(Html.fromHtml(news.get(0).getTitle()).toString(), title(list.getChildAt(0)).getText().toString());
    }

    @Test
    public void aTvChannelCardWhoseChannelHasNoNewsYetShowsItsChannels() {
        // A card whose one broatcastBeanList entry has a channelInfoBean title and an empty
        // newsItemBeanList.
        NewsItemBean card = new Gson().fromJson("{\"id\":\"20002\",\"contentType\":20,\"styleCardBean\":{\"cardType\":30,"
                + "\"broatcastBeanList\":[{\"channelInfoBean\":{\"title\":\"新闻综合\"},\"newsItemBeanList\":[]}]}}", NewsItemBean.class);
        List<NewsItemBean> news = new ArrayList<>();
        news.add(card);

        NewsListAdapter adapter = new NewsListAdapter(context);
        adapter.updateItems(true, news);
        RecyclerView list = show(adapter);

        // The row's inner rv_channel list must hold that one channel even though the channel has
        // no news.
        RecyclerView channels = list.getChildAt(0).findViewById(R.id.rv_channel);
        assertEquals(1, channels.getAdapter().getItemCount());
    }

    @Test
    public void aTopicBannerWithoutCarouselPagesShowsItsRow() {
        // An item of type 6 with list pattern 16 and a topic title, and no pages set for a
        // carousel.
        NewsItemBean topic = new NewsItemBean("60001", 6);
        topic.setListpattern(16);
        topic.getTopicBean().setTitle("冬季专题");

        NewsListAdapter adapter = new NewsListAdapter(context);
        adapter.updateItems(true, new ArrayList<>(List.of(topic)));
        RecyclerView list = show(adapter);

        // The list pattern 16 becomes the item type. The holder cached under 16 and id 60001 is a
        // NewsTopicBannerHolder, and row 0 must have been laid out.
        assertEquals(16, adapter.getItemType(topic));
        assertTrue(adapter.getCachedHolder(16, "60001") instanceof NewsTopicBannerHolder);
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void aTopicBannerStyleCardWithoutContentShowsItsRow() {
        // A style card with cardType 5 and showType 7, a title and no content list.
        StyleCardBean styleCard = new StyleCardBean();
        styleCard.setCardType(5);
        styleCard.setShowType(7);
        styleCard.setTitle("冬季专题");
        NewsItemBean card = new NewsItemBean("60002", 20);
        card.setStyleCardBean(styleCard);

        NewsListAdapter adapter = new NewsListAdapter(context);
        adapter.updateItems(true, new ArrayList<>(List.of(card)));
        RecyclerView list = show(adapter);

        // The adapter reports 2053 for this card and caches a NewsTopicBannerStyleCardHolder under
        // 2053 and the card's id.
        assertEquals(2053, adapter.getItemType(card));
        assertTrue(adapter.getCachedHolder(2053, "60002") instanceof NewsTopicBannerStyleCardHolder);
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void theSubscribeListStyleShowsEachNewsPraiseCount() {
        List<NewsItemBean> news = new ArrayList<>(channelNews("102").subList(0, 1));

        NewsListAdapter adapter = new NewsListAdapter(context);
        // List style 111 is set before updateItems, so the rows are bound with it.
        adapter.setListStyle(111);
        adapter.updateItems(true, news);
        RecyclerView list = show(adapter);

        TextView praise = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_praise_count);
        assertEquals(View.VISIBLE, praise.getVisibility());
        // The expected text goes through NumberFormatUtils.formatCount, so the check holds for
        // whatever count the portal returns.
        assertEquals(NumberFormatUtils.formatCount(news.get(0).getMediaDetailPraiseCount()), praise.getText().toString());
    }

    @Test
    public void aMediaLiveRoomOnAirShowsTheLiveLabel() {
        MediaBean media = new MediaBean();
        media.setMediaName("城市频道");
        // A media with castState 1, on an item of type 17.
        media.setCastState(1);
        NewsItemBean live = new NewsItemBean("60004", 17);
        live.setMediaBean(media);

        NewsListAdapter adapter = new NewsListAdapter(context);
        adapter.updateItems(true, new ArrayList<>(List.of(live)));
        RecyclerView list = show(adapter);

        TextView badge = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_atlas);
        // The row's tv_atlas badge must read the R.string.live_living text.
        assertEquals(context.getString(R.string.live_living), badge.getText().toString());
    }

    @Test
    public void aCityPostWithOnlyThumbnailsTakesATapOnItsPicture() {
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init((Application) ApplicationProvider.getApplicationContext());
        List<PostFileBean> files = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            PostFileBean file = new PostFileBean();
            // Each file has fileType 1 and only path_s set.
            file.setFileType(1);
            file.setPath_s("https://img.example/post" + i + "_s.jpg");
            files.add(file);
        }
        CityPostBean cityPost = new CityPostBean();
        cityPost.setUserId("20002");
        cityPost.setUserName("河畔散步");
        cityPost.setTitle("今早的河边");
        cityPost.setCreatetime("2024-12-12 07:40:00");
        cityPost.setFiles(files);
        NewsItemBean post = new NewsItemBean("60003", 51);
        post.setCityPostBean(cityPost);

        NewsListAdapter adapter = new NewsListAdapter(context);
        adapter.updateItems(true, new ArrayList<>(List.of(post)));
        RecyclerView list = show(adapter);
        RecyclerView images = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cityImages);
        // performClick returns true only when the picture cell has a click listener. A post whose
        // files carry only path_s must still have tappable pictures. Idling then runs whatever the
        // click queued.
        assertTrue(images.getChildAt(0).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        // 602 is the item type the adapter picks for this contentType 51 post.
        assertEquals(602, adapter.getItemType(post));
    }

    @Test
    public void aTopicCardRowBoundToAnotherCardOpensThatCardsMorePage() throws Exception {
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init((Application) ApplicationProvider.getApplicationContext());
        // ARouter keeps the context of its first init (an earlier test's application); the card
        // opens its page without a context, so there: this test's application it is.
        java.lang.reflect.Field arouterContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        arouterContext.setAccessible(true);
        arouterContext.set(null, ApplicationProvider.getApplicationContext());
        List<NewsItemBean> cards = new ArrayList<>();
        // Two cards, each with ten news items and no title shown, so the list inside a card can be
        // scrolled to its last item.
        for (String title : new String[]{"冬季专题", "春季专题"}) {
            List<NewsItemBean> contents = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                NewsItemBean news = new NewsItemBean(title + i, 1);
                news.setTitle(title + "新闻" + i);
                contents.add(news);
            }
            StyleCardBean styleCard = new StyleCardBean();
            styleCard.setCardType(5);
            styleCard.setShowType(2);
            styleCard.setTitle(title);
            styleCard.setIsShowTitle(0);
            styleCard.setContentList(contents);
            NewsItemBean card = new NewsItemBean(title, 20);
            card.setStyleCardBean(styleCard);
            cards.add(card);
        }
        NewsListAdapter adapter = new NewsListAdapter(context);
        adapter.updateItems(true, cards);
        // The second card, with cardType 5 and showType 2, gets item type 2052.
        assertEquals(2052, adapter.getItemType(cards.get(1)));

        // one row's view, bound to the first card and then, recycled, to the second
        RecyclerView list = show(adapter);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) adapter).bindViewHolder(row, 1);
        View rowView = row.itemView;
        // The row is measured with an unspecified height, so it takes its natural height. It is
        // then laid out, so its inner views have sizes before the gesture.
        rowView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rowView.layout(0, 0, 1080, rowView.getMeasuredHeight());
        RecyclerView topics = rowView.findViewById(R.id.rv_topic);
        // Scrolling to index 9, the last of ten, puts the card's list at its end, so the drag
        // below goes past it.
        topics.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // the user pulls the card's list past its end
        View pull = rowView.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // A horizontal drag from x 1000 to x 100 at y 10 over 150 ms (down, two moves, up), sent
        // straight to refreshLayout.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 900, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric's shadow application records the next started Activity. Its Intent must
        // carry the second card, 春季专题, as styleCardBean.
        Intent opened = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(opened);
        StyleCardBean shown = opened.getParcelableExtra("styleCardBean");
        assertEquals("春季专题", shown.getTitle());
    }

    /**
     * Builds a type-20 item whose id and style-card title are both the given title. It holds ten
     * news items with ids title plus 0 to 9, and the title is hidden. cardType and showType are
     * set as given.
     */
    private static NewsItemBean titlelessCard(String title, int cardType, int showType) {
        List<NewsItemBean> contents = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            NewsItemBean news = new NewsItemBean(title + i, 1);
            news.setTitle(title + "新闻" + i);
            contents.add(news);
        }
        StyleCardBean styleCard = new StyleCardBean();
        styleCard.setCardType(cardType);
        styleCard.setShowType(showType);
        styleCard.setTitle(title);
        styleCard.setIsShowTitle(0);
        styleCard.setContentList(contents);
        NewsItemBean card = new NewsItemBean(title, 20);
        card.setStyleCardBean(styleCard);
        return card;
    }

    /** The card whose page opens when a row bound to one card, then recycled to a second, is pulled past its end. */
    private StyleCardBean cardOpenedByPullingARecycledRow(int cardType, int showType, int listId) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // Puts the test's application into _ARouter's static mContext, as the test above does, so
        // the page opened by the card is started on this application.
        java.lang.reflect.Field arouterContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        arouterContext.setAccessible(true);
        arouterContext.set(null, app);
        NewsListAdapter adapter = new NewsListAdapter(context);
        adapter.updateItems(true, new ArrayList<>(List.of(titlelessCard("冬季", cardType, showType), titlelessCard("春季", cardType, showType))));
        RecyclerView list = show(adapter);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) adapter).bindViewHolder(row, 1);
        View rowView = row.itemView;
        rowView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rowView.layout(0, 0, 1080, rowView.getMeasuredHeight());
        ((RecyclerView) rowView.findViewById(listId)).scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        View pull = rowView.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // Here the drag runs along the vertical middle of refreshLayout, at height / 2, rather
        // than at y 10.
        float y = pull.getHeight() / 2f;
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 900, y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, and then this call fails
        // the test with a NullPointerException.
        return shadowOf(app).getNextStartedActivity().getParcelableExtra("styleCardBean");
    }

    @Test
    public void aServiceCardRowBoundToAnotherCardOpensThatCardsServicePage() throws Exception {
        // A service card, cardType 6 and showType 1, with inner list rv_service_content. The
        // recycled row must open the second card, 春季.
        assertEquals("春季", cardOpenedByPullingARecycledRow(6, 1, R.id.rv_service_content).getTitle());
    }

    @Test
    public void aTopicCardWithoutPicturesBoundToAnotherCardOpensThatCardsMorePage() throws Exception {
        assertEquals("春季", cardOpenedByPullingARecycledRow(5, 1, R.id.rv_topic).getTitle());
    }

    @Test
    public void aHorizontalVideoCardBoundToAnotherCardOpensThatCardsMorePage() throws Exception {
        assertEquals("春季", cardOpenedByPullingARecycledRow(2, 1, R.id.recyclerView).getTitle());
    }

    @Test
    public void aVerticalVideoCardBoundToAnotherCardOpensThatCardsMorePage() throws Exception {
        assertEquals("春季", cardOpenedByPullingARecycledRow(3, 1, R.id.recyclerView).getTitle());
    }

    @Test
    public void aTvLiveRowReboundBeforeItsCoverCameKeepsThatCoverOffTheNextProgram() throws Exception {
        // Writes a 7 by 5 PNG into the cache directory, so one program has a real local cover.
        File cover = new File(context.getCacheDir(), "program.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // One hour from now, so both programs start in the future.
        long later = System.currentTimeMillis() + 3600_000L;
        Gson gson = new Gson();
        // Both items have contentType 24, mListpattern 505 and the same start time. Only the first
        // has cover_s, a local file path.
        NewsItemBean withCover = gson.fromJson("{\"id\":\"70001\",\"contentType\":24,\"tvRadioProgramBean\":{\"mListpattern\":505,"
                + "\"startTime\":" + later + ",\"cover_s\":\"" + cover.getPath() + "\"}}", NewsItemBean.class);
        NewsItemBean withoutCover = gson.fromJson("{\"id\":\"70002\",\"contentType\":24,\"tvRadioProgramBean\":{\"mListpattern\":505,"
                + "\"startTime\":" + later + "}}", NewsItemBean.class);
        NewsListAdapter adapter = new NewsListAdapter(context);
        // The list is shown empty and filled afterwards, so the measure and layout below are what
        // bind the two rows.
        RecyclerView list = show(adapter);
        adapter.updateItems(true, new ArrayList<>(List.of(withCover, withoutCover)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // the first program's row, its cover still on its way, is bound to the second program
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) adapter).bindViewHolder(row, 1);
        ImageView thumb = ((CoverVideoPlayer) row.itemView.findViewById(R.id.video_player)).getThumbImage();
        // Polls up to 40 times at 50 ms each, about 2 s, idling the main looper each time so a
        // late image load can land. It stops early if the cover appears.
        for (int i = 0; i < 40 && !showsCover(thumb); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The thumbnail of the row that now shows the coverless program must not get the first
        // program's cover.
        assertFalse(showsCover(thumb));
    }

    /** Whether the view shows the 7 by 5 cover of the test's program, not the placeholder. */
    private static boolean showsCover(ImageView view) {
        // Any drawable other than a BitmapDrawable, or a bitmap of another width, counts as not
        // showing the cover.
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 7;
    }

    @Test
    public void aMiniProgramServiceGridWithMoreServicesThanCellsKeepsTheChannelsServices() {
        List<NewsItemBean> services = new ArrayList<>();
        // Eleven services, one more than the ten cells the grid is expected to show.
        for (int i = 0; i < 11; i++) {
            NewsItemBean service = new NewsItemBean("s" + i, 1);
            service.setTitle("服务" + i);
            services.add(service);
        }
        ChannelHeaderListAdapter adapter = new ChannelHeaderListAdapter(context);
        // One header row of type 20030 that carries the eleven services.
        adapter.updateItems(true, new ArrayList<>(List.of(new ChannelHeaderData(20030, services))));
        RecyclerView list = show(adapter);

        RecyclerView grid = list.getChildAt(0).findViewById(R.id.rv_service);
        // The grid shows ten cells while the caller's list still has all eleven. The adapter
        // limits what it shows without taking items out of the list it was given.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(11, services.size());
    }
}
