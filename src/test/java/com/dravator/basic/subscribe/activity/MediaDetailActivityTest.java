/*
 * Opens a media account's home page against a local portal and checks the shown account, the
 * closed state for an unknown id, following and unfollowing, and the tabs with their first list.
 * setUp registers routes and initialises ARouter, starts the portal, and builds a theme from JSON
 * with site id, list ratio and theme colour. It points the theme and Retrofit at the portal and
 * routes binding to ALogicService to a Robolectric-built instance. open launches the page with a
 * mediaId and sourceType 0, and waitFor polls the main looper until a condition holds. followedIds
 * opens the followed-accounts screen separately to read the follow list, while tearDown destroys
 * the page, clears the user id and stops the portal.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.MediaNewsListFragment;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * A media account's home page, opened with the extras that RouteNavigator.openMediaDetail gives
 * it, shows the portal's account: its name, signature and followers; an unknown account shows the
 * closed state; following it there lists it among the user's followed accounts, and unfollowing
 * takes it off. The account's tabs are its services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaDetailActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<MediaDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        portal = PortalServer.start(0);
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"listviewRatio\":\"16:9\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // UserInfoManager is a singleton that outlives each test, so the id set by the follow test
        // is cleared and later tests run with a null id.
        UserInfoManager.getInstance().getUserInfo().setId(null);
        portal.stop();
    }

    /**
     * Polls for up to 10 seconds at 20 ms per pass, failing with timed out. An interrupt is
     * rethrown as an AssertionError, so callers such as followedIds need no throws clause.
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

    private MediaDetailActivity open(String mediaId) {
        Intent intent = new Intent(app, MediaDetailActivity.class);
        intent.putExtra("mediaId", mediaId);
        // All four tests open the page through this method, and only the account id varies.
        intent.putExtra("sourceType", 0);
        controller = Robolectric.buildActivity(MediaDetailActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void theAccountFromThePortalIsShown() {
        MediaDetailActivity activity = open("40001");
        TextView name = activity.findViewById(R.id.qa_personal_name);
        // getMedia turns non-null once the account has arrived from the portal, so the text checks
        // below read loaded values.
        waitFor(() -> activity.getMedia() != null);

        assertEquals("城市融媒", name.getText().toString());
        TextView sign = activity.findViewById(R.id.tv_personal_sign);
        assertEquals(View.VISIBLE, sign.getVisibility());
        assertEquals("权威发布 贴近百姓", sign.getText().toString());
        TextView fans = activity.findViewById(R.id.tv_fans_count);
        // The follower count and the string_fans text are joined with nothing between them, so
        // 1250 is followed directly by that resource text.
        assertEquals("1250" + activity.getString(R.string.string_fans), fans.getText().toString());
        // The account's pages sit under its tab strip with room to show.
        shadowOf(Looper.getMainLooper()).idle();
        // The extra idle runs pending main-thread work before the view pager's height is read.
        assertTrue(activity.viewpager.getHeight() > 0);
    }

    @Test
    public void anUnknownAccountShowsTheClosedState() {
        MediaDetailActivity activity = open("49999");
        View closed = activity.findViewById(R.id.empty_container);
        // The closed state appears only with the portal's reply, so the test waits on the
        // container's visibility rather than checking once.
        waitFor(() -> closed.getVisibility() == View.VISIBLE);
        // No account object is kept for an id the portal does not know.
        assertTrue(activity.getMedia() == null);
    }

    /** The ids the followed list screen shows, once it has loaded. */
    private static String followedIds() {
        // A separate MediaFollowActivity is built and destroyed on each call, so the ids reflect
        // the portal's follow list at that moment.
        ActivityController<MediaFollowActivity> list = Robolectric.buildActivity(MediaFollowActivity.class).setup();
        MediaFollowActivity screen = list.get();
        // pageNum rising above 1 is taken as the sign that the first page has loaded.
        waitFor(() -> screen.pageNum > 1);
        StringBuilder ids = new StringBuilder();
        for (Object item : screen.followAdapter.getItems()) {
            // Each id is followed by a comma, so contains with 40002 and a comma cannot match a
            // longer id starting with 40002, and an empty list gives the empty string.
            ids.append(((SubscribeBean) item).getId()).append(',');
        }
        list.pause().stop().destroy();
        return ids.toString();
    }

    @Test
    public void anAccountFollowedFromItsPageIsListedAmongTheFollowedUntilUnfollowed() {
        // Signs in as user 20012 on the shared UserInfoManager; tearDown clears the id again.
        UserInfoManager.getInstance().getUserInfo().setId("20012");
        MediaDetailActivity activity = open("40002");
        waitFor(() -> activity.getMedia() != null);

        activity.mediaFocusIcon.performClick();
        // The wait needs both the followed label and an enabled button before the follow list is
        // read.
        waitFor(() -> activity.getString(R.string.string_followed).equals(activity.mediaFocusIcon.getText().toString())
                && activity.mediaFocusIcon.isEnabled());
        // The follow is checked through the followed-accounts screen, so it must be recorded at
        // the portal and not only on this page.
        assertTrue(followedIds().contains("40002,"));

        activity.mediaFocusIcon.performClick();
        // The second click unfollows, and the wait holds until isCancelSubscribeSuc is true and
        // the button is enabled again.
        waitFor(() -> activity.isCancelSubscribeSuc() && activity.mediaFocusIcon.isEnabled());
        // After the unfollow, user 20012's follow list is expected to be empty.
        assertEquals("", followedIds());
    }
    @Test
    public void theAccountsTabsAreItsServicesAndTheArticlesTabListsItsArticles() {
        MediaDetailActivity activity = open("40002");
        waitFor(() -> activity.getMedia() != null && !activity.getTitles().isEmpty());

        // The three tabs must appear in exactly this order.
        assertEquals(Arrays.asList("文章", "视频", "问答"), activity.getTitles());
        // The first page is cast to MediaNewsListFragment, and any other type fails the test.
        MediaNewsListFragment articles = (MediaNewsListFragment) activity.getFragments().get(0);
        // The adapter is checked for null before its data, since it may not exist yet when the
        // wait begins.
        waitFor(() -> articles.adapter != null && !articles.adapter.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object item : articles.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        // The articles tab must hold exactly this one article.
        assertEquals(Arrays.asList("元旦假期出行提示：这些路段易拥堵"), titles);
    }
}
