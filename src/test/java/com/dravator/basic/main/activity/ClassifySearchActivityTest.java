/*
 * Drives the classified search activity and its short-video results fragment under Robolectric
 * against one local portal server shared by the class. setUp sends every news address to that
 * server and points the theme, the Retrofit client and the bound logic service at it. Each
 * activity test builds the screen from an intent carrying toolType and, optionally, search_key. It
 * then uses waitFor to pump the main looper until the portal's data reaches an adapter before
 * making its assertions. The short-video test first seeds two extra rows into the server's news
 * table and then pages through them one item at a time.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.search.fragment.ClassifySearchShortVideoFragment;
import com.dravator.basic.news.fragment.CqljPolicyListFragment;
import com.dravator.basic.news.NewsPortal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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
import cn.eltetor.BaseBindingFragment3;
import cn.eltetor.SearchNewsFragment;
import cn.eltetor.SearchResultFragment;
import cn.eltetor.SpUtils;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * The classified search ("/main/ljSearchActivity"): a key passed in is searched at once through
 * the app's search presenter, and the results' first tab ("综合") lists the portal's matching
 * news, and a policy search (from the policy screen) the policies whose name has the key; emptying
 * the field drops the results; opened without a key it shows the portal's hot news of the month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClassifySearchActivityTest {

    private static PortalServer portal;
    /**
     * Set afresh in each setUp and reused to build intents and to read the stored search history.
     */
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
        // The hot news file is named by its full address; every address goes to the stand-in.
        NewsPortal.redirectAll(portal);
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"listviewRatio\":\"16:9\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Same polling as elsewhere: each round checks the condition, idles the main looper and sleeps
     * 20 ms, with a 10 s limit.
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

    /**
     * Scans the result fragment's child fragments for a SearchNewsFragment and returns the first
     * one found, or null while the pager has not attached one yet; this is why callers wait for a
     * non-null result first.
     */
    private static SearchNewsFragment firstPage(SearchResultFragment results) {
        for (Fragment f : results.getChildFragmentManager().getFragments()) {
            if (f instanceof SearchNewsFragment) return (SearchNewsFragment) f;
        }
        return null;
    }

    @Test
    public void aKeyPassedInListsThePortalsMatchingNews() {
        Intent intent = new Intent(app, ClassifySearchActivity.class)
                .putExtra("toolType", "lj_search")
                .putExtra("search_key", "绿道");
        ClassifySearchActivity activity = Robolectric.buildActivity(ClassifySearchActivity.class, intent)
                .setup().visible().get();

        // With a key passed in, the activity's current fragment is already the result fragment, so
        // the cast is made straight after setup.
        SearchResultFragment results = (SearchResultFragment) activity.currentFragment;
        // Page titles come from the pager's adapter and exist before any data loads, so the title
        // is checked without waiting.
        assertEquals("综合", results.viewPager.getAdapter().getPageTitle(0).toString());
        waitFor(() -> firstPage(results) != null);
        // The page is held through its BaseBindingFragment3 type, whose adapter field holds the
        // listed rows.
        BaseBindingFragment3<?> all = firstPage(results);
        // The adapter is null until the fragment creates it and empty until the portal replies, so
        // both conditions are polled.
        waitFor(() -> all.adapter != null && all.adapter.getData().size() > 0);

        // Exactly one row is expected: one stored news item matches the key.
        assertEquals(1, all.adapter.getData().size());
        NewsItemBean news = (NewsItemBean) all.adapter.getData().get(0);
        assertEquals("10002", news.getId());
        assertEquals("全市新增城市绿道120公里 串起十大公园", news.getTitle());
        // The search also records the key at the head of the history list stored under "HISTOTY_"
        // plus the toolType, which here gives HISTOTY_lj_search.
        assertEquals("绿道", SpUtils.getStringList(activity, "HISTOTY_lj_search").get(0));
    }

    @Test
    public void aPolicySearchListsThePoliciesNamingTheKeyAndSurvivesEmptyingTheField() {
        Intent intent = new Intent(app, ClassifySearchActivity.class)
                .putExtra("toolType", "lj_policy")
                .putExtra("search_key", "城市");
        ClassifySearchActivity activity = Robolectric.buildActivity(ClassifySearchActivity.class, intent)
                .setup().visible().get();

        SearchResultFragment results = (SearchResultFragment) activity.currentFragment;
        // For lj_policy the pager opens on the policy tab rather than page 0, so the title is read
        // at getCurrentItem().
        assertEquals("政策", results.viewPager.getAdapter().getPageTitle(results.viewPager.getCurrentItem()).toString());
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand back the fragment it finds.
        CqljPolicyListFragment[] policies = new CqljPolicyListFragment[1];
        waitFor(() -> {
            for (Fragment f : results.getChildFragmentManager().getFragments()) {
                if (f instanceof CqljPolicyListFragment) policies[0] = (CqljPolicyListFragment) f;
            }
            // The scan runs again on every poll because the policy fragment may be attached only
            // on a later looper pass; the wait ends only once its adapter exists and has rows.
            return policies[0] != null && policies[0].adapter != null && policies[0].adapter.getData().size() > 0;
        });
        assertEquals(1, policies[0].adapter.getData().size());
        assertEquals("城市更新行动实施方案", ((CqljPolicyBean) policies[0].adapter.getData().get(0)).getName());

        // Clearing the text fires the field's listeners, and idling runs whatever they post; the
        // results body must then be GONE without the activity failing.
        activity.searchInput.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.bodyContainer.getVisibility());
    }

    /** The short-video results load the next page when the user scrolls to the end. */
    @Test
    public void theShortVideoResultsLoadTheirNextPage() {
        // Seeds two videos by deep-copying the first stored news row, so that changing the id,
        // content type 13, title and isTop leaves the original row untouched; both titles contain
        // the search key.
        for (String id : new String[]{"49001", "49002"}) {
            JsonObject video = portal.data().rows("news").get(0).deepCopy();
            video.addProperty("id", id);
            video.addProperty("contentType", 13);
            video.addProperty("title", "八段锦教学 " + id);
            video.addProperty("isTop", 0);
            portal.data().insert("news", video);
        }
        // The fragment is tested on its own inside a plain FragmentActivity rather than through
        // the search screen.
        ClassifySearchShortVideoFragment videos = ClassifySearchShortVideoFragment.newInstance("八段锦教学");
        // The page size is set before the fragment is attached, so the first request asks for one
        // item and a second page exists among the matches.
        videos.pageSize = 1;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its adapter can be read on the first
        // poll.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
        waitFor(() -> videos.adapter.getItemCount() == 1);

        // If loadMore repeated the first page, the count would still become 2, but both ids would
        // be the same; the distinct-id check rules that out.
        videos.loadMore();
        waitFor(() -> videos.adapter.getItemCount() == 2);
        assertNotEquals(((NewsItemBean) videos.adapter.getItems().get(0)).getId(),
                ((NewsItemBean) videos.adapter.getItems().get(1)).getId());
    }

    @Test
    public void withoutAKeyItShowsThePortalsHotNews() {
        // Without search_key, the screen shows the hot list instead of searching.
        Intent intent = new Intent(app, ClassifySearchActivity.class).putExtra("toolType", "lj_search");
        ClassifySearchActivity activity = Robolectric.buildActivity(ClassifySearchActivity.class, intent)
                .setup().visible().get();

        waitFor(() -> activity.getHotAdapter() != null && activity.getHotAdapter().getData().size() > 0);
        assertEquals(View.VISIBLE, activity.hotSearchView.getVisibility());
        // The first hot item is the portal's item 10001.
        assertEquals("10001", activity.getHotAdapter().getData().get(0).getId());
        // The hot list lays its rows out (the layout gives it a layout manager and the room below
        // the search bar).
        shadowOf(Looper.getMainLooper()).idle();
        // A non-zero height and at least one child prove the rows were actually laid out, not just
        // handed to the adapter.
        assertTrue(activity.hotSearchView.getHeight() > 0);
        assertTrue(activity.hotSearchView.getChildCount() > 0);
    }
}
