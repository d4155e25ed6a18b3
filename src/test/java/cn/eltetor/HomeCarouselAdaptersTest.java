/*
 * Checks, under Robolectric, that the home carousel adapters bind carousel items into the views a
 * RecyclerView lays out. One PortalServer runs for the whole class and every test shares it. setUp
 * points RetrofitManager at that server, installs a minimal theme, and wraps a fresh Activity in
 * R.style.AppTheme so the adapters' layouts can inflate. Most tests fetch items through
 * AppDataManager.refreshCarouseList and hand them to an adapter; show lays the list out and page
 * reads the bound item views. The countdown test builds its items from inline JSON instead, so it
 * does not depend on the portal's data.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.R;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import portal.PortalServer;

/**
 * The home list's carousel adapters: a channel's carousel from the portal shown as window pages
 * (CarouselPageAdapter, as CarouselWindowStyleCardHolder uses it) and as the home banner's pages
 * (SimpleCarouselAdapter, CommonCarouselView's), and the countdown banner's digits (CountdownAdapter,
 * the countdown header's pages).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeCarouselAdaptersTest {

    /**
     * Started once before the first test and stopped after the last; tests read its base URL
     * rather than a fixed address.
     */
    private static PortalServer portal;
    private Activity activity;
    /**
     * The activity wrapped in the app theme; the adapters inflate through it so the theme
     * attributes their layouts use can resolve.
     */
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
        // Only siteId and a theme colour code are set; because the theme is held by the shared
        // AppThemeInstance, this also replaces whatever an earlier test installed.
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"redcolor\"}}}", AppTheme.class);
        AppThemeInstance.getInstance().setAppTheme(theme);
        // Must run before any refreshCarouseList call, since those requests go through
        // RetrofitManager to the portal.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ContextThemeWrapper(activity, R.style.AppTheme);
    }

    /**
     * Attaches the adapter to a vertical RecyclerView and forces measure and layout at a fixed
     * 1080x1920, so holders for the positions that fit are created and bound without waiting for a
     * frame; idling the main looper then runs any posted work before the caller inspects the
     * views.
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

    /**
     * findViewHolderForAdapterPosition returns null for a position that was not laid out, so
     * asking for a page below the 1920-pixel height would throw NullPointerException here.
     */
    private static View page(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void thePortalsCarouselOfAChannelShowsAsWindowPagesWithTheirTitles() {
        CarouseListParams params = new CarouseListParams();
        params.setChannelCode("yaowen");
        params.setCarouselJsonPath(portal.baseUrl() + "json/carousel/yaowen.carouseljson");
        // The call returns its result directly, so the carousel JSON at the given path is read
        // before the next line runs.
        NewsContentResult result = AppDataManager.getInstance(context).refreshCarouseList(params);
        List<NewsItemBean> items = result.getList();
        // At least two items, so the loop checks the binding of more than one page.
        assertTrue("the portal has carousel news in yaowen", items != null && items.size() >= 2);

        // The boolean decides titling: true shows tv_title with each item's carousel title, false
        // (below) hides both tv_title and tv_desc.
        CarouselPageAdapter<NewsItemBean> adapter = new CarouselPageAdapter<>(items, true);
        RecyclerView list = show(adapter);

        assertEquals(items.size(), adapter.getItemCount());
        for (int i = 0; i < items.size(); i++) {
            TextView title = page(list, i).findViewById(R.id.tv_title);
            assertEquals(items.get(i).getCarouselTitle(), title.getText().toString());
            assertEquals(View.VISIBLE, title.getVisibility());
        }

        CarouselPageAdapter<NewsItemBean> untitled = new CarouselPageAdapter<>(items, false);
        // show replaces the activity's content with a new list, so the page reads below see only
        // the untitled adapter.
        list = show(untitled);
        assertEquals(View.GONE, page(list, 0).findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.GONE, page(list, 0).findViewById(R.id.tv_desc).getVisibility());
    }

    @Test
    public void theHomeBannersPagesShowThePortalsCarouselPicturesTitles() {
        CarouseListParams params = new CarouseListParams();
        params.setChannelCode("yaowen");
        params.setCarouselJsonPath(portal.baseUrl() + "json/carousel/yaowen.carouseljson");
        List<NewsItemBean> items = AppDataManager.getInstance(context).refreshCarouseList(params).getList();
        assertTrue(items != null && !items.isEmpty());

        // The one-argument constructor shows titles; passing false as the second argument hides
        // tvTitle, as the last assert checks.
        RecyclerView list = show(new SimpleCarouselAdapter<>(items));
        TextView title = page(list, 0).findViewById(R.id.tvTitle);
        assertEquals(items.get(0).getCarouselTitle(), title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());

        list = show(new SimpleCarouselAdapter<>(items, false));
        assertEquals(View.GONE, page(list, 0).findViewById(R.id.tvTitle).getVisibility());
    }

    @Test
    public void aHomeBannerRefreshedInItsStyleTitlesItsNewPages() {
        CarouseListParams params = new CarouseListParams();
        params.setChannelCode("yaowen");
        params.setCarouselJsonPath(portal.baseUrl() + "json/carousel/yaowen.carouseljson");
        List<NewsItemBean> items = AppDataManager.getInstance(context).refreshCarouseList(params).getList();
        assertTrue(items != null && items.size() >= 2);
        CommonCarouselView<NewsItemBean> banner = new CommonCarouselView<>(context);
        activity.setContentView(banner);
        // setData is called twice with the same style to check that the second call replaces the
        // bottom indicator's titles rather than keeping the first list's.
        banner.setData(context, items, CommonCarouselView.CarouselStyle.STYLE_1);

        // Dropping the first item changes both the count and the first title: titles A, B, C
        // become B, C. A stale indicator would therefore fail both asserts below.
        List<NewsItemBean> refreshed = new ArrayList<>(items.subList(1, items.size()));
        banner.setData(context, refreshed, CommonCarouselView.CarouselStyle.STYLE_1);

        // dataList holds one title string per page, in page order.
        assertEquals(refreshed.size(), banner.bottomIndicator.dataList.size());
        assertEquals(refreshed.get(0).getCarouselTitle(), banner.bottomIndicator.dataList.get(0));
    }

    /** The characters the countdown row of a page shows, one cell each. */
    private static String digits(View page) {
        // Reads the inner rv_content list's CountdownTextAdapter cells and joins them; cells 0, 0,
        // 7 give "007".
        RecyclerView row = page.findViewById(R.id.rv_content);
        return String.join("", ((CountdownTextAdapter) row.getAdapter()).getData());
    }

    @Test
    public void aCountdownShowsTheDaysLeftPaddedAndAStartedOneItsOwnTextOrTodaysStart() {
        // A date seven days after the moment the test runs, formatted as yyyy-MM-dd, so the first
        // item is always ahead of today.
        String inSevenDays = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + 7L * 24 * 60 * 60 * 1000));
        // Three items: one in the future with a link, and two on a past date, one carrying
        // hddjsend text and one without it.
        ActivityCountdownResult result = new Gson().fromJson("{\"list\":["
                + "{\"time\":\"" + inSevenDays + "\",\"link\":\"https://news.example/a\"},"
                + "{\"time\":\"2020-01-01\",\"hddjsend\":\"进行中\"},"
                + "{\"time\":\"2020-01-01\"}]}", ActivityCountdownResult.class);

        List<ActivityCountdownResult.ActivityBean> beans = result.getList();

        // Seven days ahead shows as three zero-padded cells, 7 becoming 007, with both the
        // countdown and the day labels visible.
        View ahead = page(show(new CountdownAdapter(beans.subList(0, 1))), 0);
        assertEquals("007", digits(ahead));
        assertEquals(View.VISIBLE, ahead.findViewById(R.id.tv_countdown).getVisibility());
        assertEquals(View.VISIBLE, ahead.findViewById(R.id.tv_day).getVisibility());

        // A past item with hddjsend shows that text in the cells and leaves tv_day not visible.
        View started = page(show(new CountdownAdapter(beans.subList(1, 2))), 0);
        assertEquals("进行中", digits(started));
        assertFalse(started.findViewById(R.id.tv_day).getVisibility() == View.VISIBLE);

        // A past item without hddjsend falls back to the fixed text 今日开始.
        View today = page(show(new CountdownAdapter(beans.subList(2, 3))), 0);
        assertEquals("今日开始", digits(today));
    }
}
