/*
 * Builds a calendar channel through ChannelFragmentFactory, shows it in a FragmentActivity backed
 * by a local PortalServer, and checks that choosing a date narrows the news list to that day.
 * setUp redirects requests to the portal, registers the ARouter routes plus the
 * NewsCalendarFragment route, loads the theme from the portal's configuration and binds
 * ALogicService by hand. The test first waits for the channel's unfiltered news. It then calls
 * onDateSet directly, checks the day strip's size and selection, and waits for news of other days
 * to leave the list. waitFor advances the main looper in 100 ms steps, for at most 20 seconds.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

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
import com.dravator.basic.dao.model.response.news.NewsItemBean;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * A calendar channel (alias rili_...) opens as NewsCalendarFragment with its day strip over the
 * channel's news; picking a day asks the portal's search for that channel's news of the day and
 * lists only those.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsCalendarFragmentTest {

    /**
     * Shared by every test; started before the first and stopped after the last.
     */
    private static PortalServer portal;
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    /**
     * Fetches a portal path with a plain OkHttp client and parses the body as a JSON object;
     * try-with-resources closes the response.
     */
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
        // The route group news stays out of the build for now; the route the channel opens is
        // added as the group registers it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/news/fragment/NewsCalendarFragment",
                RouteMeta.build(RouteType.FRAGMENT, NewsCalendarFragment.class, "/news/fragment/newscalendarfragment", "news", null, -1, Integer.MIN_VALUE)));
        // The theme object sits under the configuration response's "json" member.
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(
                get("configapi/api/config/app/getAppConfig").get("json"), AppTheme.class));
        // Robolectric's shadow hands this service's binder to any bindService for ALogicService,
        // so the fragment's requests are served in this process.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Fails with the given description once 20 seconds pass without the condition holding. Each
     * pass advances the main looper by 100 ms and sleeps 20 ms so that responses from other
     * threads can post back.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Keeps only NewsItemBean entries, so rows of any other type in the adapter are skipped.
     */
    private static List<String> titles(NewsFragment news) {
        List<String> titles = new ArrayList<>();
        for (Object item : news.adapter.getData()) {
            if (item instanceof NewsItemBean) {
                titles.add(((NewsItemBean) item).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void pickingADayListsTheChannelsNewsOfThatDay() throws Exception {
        // The channel record for id 101 comes from the portal; the rili_ alias then selects
        // NewsCalendarFragment, as the assertion below checks.
        ChannelBean channel = new Gson().fromJson(get("configapi/api/config/channel/getChannelById?id=101"), ChannelBean.class);
        channel.setAlias("rili_tuijian");
        channel.setIndex(1);
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(app, channel);
        assertTrue(String.valueOf(fragment), fragment instanceof NewsCalendarFragment);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        NewsCalendarFragment calendar = (NewsCalendarFragment) fragment;
        // Waits for a title known to be in the unfiltered list, so its later disappearance shows
        // the date filter at work rather than a slow load.
        waitFor("the channel's news", () -> calendar.adapter != null && titles(calendar).contains("地铁三号线北延段开通试运营"));
        assertTrue("the day strip is in the list's header", calendar.calendarAdapter != null);

        // Calendar months are zero-based, so DECEMBER is 11; the picker argument is null because
        // the method is called directly rather than from a dialog.
        calendar.onDateSet(null, 2024, Calendar.DECEMBER, 13);
        // December has 31 days, one strip cell each; day 13 sits at index 12 because day 1 is at
        // index 0.
        assertEquals(31, calendar.calendarAdapter.getItemCount());
        assertEquals(12, calendar.calendarAdapter.selectedIndex);
        // 地铁三号线北延段开通试运营 is of 12 December: the list keeps only the news of the 13th.
        waitFor("the news of 13 December", () -> !titles(calendar).contains("地铁三号线北延段开通试运营"));
        List<String> titles = titles(calendar);
        // Both titles are news of the 13th and must be listed, while the questionnaire title must
        // not be.
        assertTrue(titles.toString(), titles.contains("冬季流感高发 专家提醒做好这几点"));
        assertTrue(titles.toString(), titles.contains("本周末气温回升 适宜户外出行"));
        assertFalse(titles.toString(), titles.contains("问卷｜您对公交线路调整的意见"));
    }
}
