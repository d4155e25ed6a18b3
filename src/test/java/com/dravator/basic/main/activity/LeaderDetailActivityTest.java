/*
 * Robolectric tests for the leader detail screen, run against one local PortalServer that the
 * whole class shares. setUp points each test's app at that server: it registers routes before
 * initializing ARouter, installs a theme and a RetrofitManager base URL taken from the server, and
 * hands a created ALogicService's binder to bindService. The first test builds the screen from an
 * intent and then polls with waitFor until the pager adapter appears. The second starts the whole
 * app and uses openFromCard, page and reports to open and read each leader's pages.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.LeaderIntroFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.google.gson.Gson;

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
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import cn.eltetor.ActivityUtils;
import cn.eltetor.LeaderNewsContentFragment;
import cn.eltetor.NewsFragment;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * A leader's page: the leader handed over from the list is shown at once, and the portal's
 * details then fill the post and attach the résumé and reports pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LeaderDetailActivityTest {

    /**
     * Started by startPortal before any setUp reads its base URL, and stopped by stopPortal after
     * the last test.
     */
    private static PortalServer portal;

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
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The parsed theme carries only a site id and a color; its base URL is then replaced with
        // the portal's, and Retrofit gets the same URL, so requests from either path reach the
        // local server.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // The created service's binder is registered with the shadow application, so a bindService
        // for this component name connects to that instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Polls for up to 10 seconds and fails with "timed out" after that. Each round drains the
     * paused main looper so replies posted from background threads are delivered, then sleeps 20
     * ms so that background work can advance.
     */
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
    public void showsTheLeaderPassedInThenThePortalsDetails() {
        // The leader passed in has no post set, so the post seen later can only come from the
        // portal.
        LeaderBean leader = new LeaderBean();
        leader.setId("63001");
        leader.setLeaderName("王建华");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LeaderDetailActivity.class)
                .putExtra("LEADER_DATA", (android.os.Parcelable) leader);
        LeaderDetailActivity activity = Robolectric.buildActivity(LeaderDetailActivity.class, intent)
                .setup().visible().get();
        // Checked before any wait, so this name can only come from the intent.
        assertEquals("王建华", activity.nameView.getText().toString());

        // A non-null pager adapter shows the portal's details have been handled; the post, title
        // and page count are read only after it.
        waitFor(() -> activity.viewPager.getAdapter() != null);
        assertEquals("市长", activity.postView.getText().toString());
        assertEquals("王建华", activity.titleTextView.getText().toString());
        assertEquals(2, activity.viewPager.getAdapter().getCount());
    }

    @Test
    @Config(application = BasicApplication.class)
    public void eachLeaderOfTheHomesCardShowsTheirResumeAndReports() {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        NewsFragment news = (NewsFragment) AppLaunch.toHome(launcher).getFragmentList().get(0);

        LeaderDetailActivity mayor = openFromCard(news, "王建华");
        assertTrue(page(mayor, LeaderIntroFragment.class).intro.contains("1968年生"));
        assertEquals(List.of("市政府召开常务会议 部署今冬明春重点工作"), reports(mayor));

        assertEquals(List.of("地铁三号线北延段开通试运营"), reports(openFromCard(news, "李明远")));

        // A leader no news names: the reports page says there is none.
        LeaderDetailActivity noReports = openFromCard(news, "陈晓东");
        // reports() waits for a non-empty list and would time out here, so the empty state is
        // waited for instead.
        LeaderNewsContentFragment page = page(noReports, LeaderNewsContentFragment.class);
        AppLaunch.waitFor("the empty reports", () -> page.viewBinding.nestedScrollView.isShown());
        assertTrue(page.adapter.getData().isEmpty());
    }

    /** Taps the leader on the home's leaders' card (the first channel's), and opens their page. */
    private static LeaderDetailActivity openFromCard(NewsFragment news, String leader) {
        // Waiting for an item that has leader cards also ensures that the scan below stops.
        AppLaunch.waitFor("the leaders' card", () -> news.adapter != null && news.adapter.getData().stream()
                .anyMatch(item -> ((NewsItemBean) item).getLeaderCardBeans() != null));
        int card = 0;
        // Finds the first adapter item with leader cards: if items 0 and 1 have none and item 2
        // has them, card is 2.
        while (((NewsItemBean) news.adapter.getItem(card)).getLeaderCardBeans() == null) {
            card++;
        }
        // The card (the portal's picture style) shows the leaders' pictures, in the card's order.
        NewsItemBean cardItem = (NewsItemBean) news.adapter.getItem(card);
        // The leader's index among the card's names is the position tapped in the card's inner
        // list, for example 1 for the second name.
        int position = cardItem.getLeaderCardBeans().stream().map(LeaderBean::getLeaderName).collect(Collectors.toList()).indexOf(leader);
        // Adapter item positions leave out header views, so the header count is added to reach the
        // card's row: with one header and card 2, row 3 is taken.
        View row = AppLaunch.row(news.adapter.getRecyclerView(), news.adapter.getHeaderLayoutCount() + card);
        AppLaunch.tapRow(row.findViewById(R.id.recylcer), position);
        LeaderDetailActivity detail = AppLaunch.opened(LeaderDetailActivity.class).get();
        AppLaunch.waitFor("the leader's pages", () -> detail.viewPager.getAdapter() != null);
        // Both tabs are tapped, résumé first, so the reports page is the current one on return and
        // page() can find each page among the activity's fragments.
        AppLaunch.tap(detail.magicIndicator, "简历");
        AppLaunch.tap(detail.magicIndicator, "报道");
        return detail;
    }

    /**
     * Returns the first attached fragment of the given type, or fails with that type's simple name
     * when there is none.
     */
    private static <T> T page(LeaderDetailActivity detail, Class<T> type) {
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Returns the report titles in adapter order, after at least one has loaded. Each title must
     * also appear among the rendered rows' texts, so a report that loads but is not drawn fails
     * the test.
     */
    private static List<String> reports(LeaderDetailActivity detail) {
        LeaderNewsContentFragment page = page(detail, LeaderNewsContentFragment.class);
        AppLaunch.waitFor("the reports", () -> page.adapter != null && !page.adapter.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        assertTrue(AppLaunch.rowTexts(page.recyclerView).containsAll(titles));
        return titles;
    }
}
