/*
 * Robolectric tests for the "my pai" list and for the playing of pai videos. setUp starts a
 * PortalServer and points the theme and RetrofitManager at it. It binds a locally created
 * ALogicService and saves a signed-in user, 20001, who runs media account 40001 with a PAIPAI
 * service. The first test inserts one post row for that user and account and checks that
 * PaiFragment lists exactly it. The second test launches the whole app through AppLaunch and taps
 * a pai on the 拍拍 tab. It then searches the user's own post from the list's search screen, and
 * plays checks that each one opens at the tapped item in MediaShortVideoListActivity and plays.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.PaiFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * "My pai" opens from its route in the registered subscribe group and lists, through PaiFragment,
 * the posts the portal keeps for the user. A pai tapped on 拍拍's tab, or found by the search,
 * plays in the pager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyPaiListActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<MyPaiListActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        portal = PortalServer.start(0);
        // Routes are registered before ARouter.init, so the /subscribe/MyPaiListActivity route can
        // be resolved.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"apiSign\":\"\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // The created service's binder answers bindService for ALogicService.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));

        // The media account carries one service with code PAIPAI, and the post rows inserted below
        // use the same mediaId, 40001, and userId, 20001.
        MediaServiceBean pai = new MediaServiceBean();
        pai.setCode("PAIPAI");
        MediaIdListBean media = new MediaIdListBean();
        media.setMediaId("40001");
        media.setName("城市融媒");
        media.setServiceList(Collections.singletonList(pai));
        UserInfoBean user = new UserInfoBean();
        user.setId("20001");
        // List.of gives an immutable list, so it is copied into an ArrayList and the user keeps a
        // mutable media list.
        user.setMediaList(new ArrayList<>(List.of(media)));
        // Saving the user here makes 20001 the signed-in user for every test in the class.
        UserInfoManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        // controller is null when a test fails before building its screen.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    /**
     * Each round fails with "timed out" after 10,000 ms, runs the main looper's queued work, then
     * sleeps 20 ms.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theRouteOpensTheUsersPostsFromThePortal() throws Exception {
        JsonObject row = new JsonObject();
        row.addProperty("mediaId", "40001");
        row.addProperty("userId", "20001");
        row.addProperty("contentType", 18);
        row.addProperty("title", "江边晨练");
        row.addProperty("mListpattern", 4);
        row.addProperty("state", 3);
        // insert stores the row in the portal's mpContents table, which the list later reads.
        portal.data().insert("mpContents", row);

        // The navigation is only recorded by Robolectric, so the started intent is fetched and the
        // activity is built from it.
        ARouter.getInstance().build("/subscribe/MyPaiListActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was opened", started);
        // The route must resolve to MyPaiListActivity itself, not just to some screen.
        assertEquals(MyPaiListActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(MyPaiListActivity.class, started).setup();
        MyPaiListActivity activity = controller.get();
        assertEquals("我的拍客", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());

        // The failure message is the fragment's own string, so a wrong fragment type shows what
        // was there instead.
        assertTrue(String.valueOf(activity.currentFragment), activity.currentFragment instanceof PaiFragment);
        // The cast to the base refresh fragment gives access to its adapter, which PaiFragment
        // inherits.
        BaseSmartRefreshFragment<?> fragment = (BaseSmartRefreshFragment<?>) activity.currentFragment;
        // The adapter is created and filled asynchronously, so both its presence and non-empty
        // data are awaited.
        waitFor(() -> fragment.adapter != null && !fragment.adapter.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object item : fragment.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        // Comparing against a one-item list also fails if rows other than the inserted one are
        // listed.
        assertEquals(titles.toString(), Collections.singletonList("江边晨练"), titles);
    }

    /**
     * From the launcher: 拍拍's published video, tapped on its tab, plays in the pager that the
     * list hands it to; so does the user's post found by my pai's search.
     */
    @Test
    @Config(application = BasicApplication.class)
    public void aPaiTappedOnItsTabOrFoundBySearchPlaysInThePager() {
        JsonObject row = new JsonObject();
        row.addProperty("mediaId", "40001");
        row.addProperty("userId", "20001");
        row.addProperty("contentType", 18);
        row.addProperty("title", "江边晨练");
        row.addProperty("mListpattern", 4);
        row.addProperty("state", 3);
        row.addProperty("moVideoPath", "https://video.example/riverside.mp4");
        // The id the portal assigns to the inserted row is kept, so the search result's pager can
        // be checked against it.
        String mine = portal.data().insert("mpContents", row).get("id").getAsString();
        // This test runs under BasicApplication, so the real launcher starts against the portal
        // and is taken to the home.
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());

        AppLaunch.tap(home.getView(), "拍拍");
        Fragment page = home.getFragmentList().get(home.channelTitles.indexOf("拍拍"));
        // The tapped title and the id 42008 are not inserted here, so they come from data the
        // portal already holds.
        AppLaunch.waitFor("拍拍's posts", () -> page.getView() != null && shown(page.getView(), "滨河公园的第一场雪") != null);
        AppLaunch.clearStarted();
        AppLaunch.tap(page.getView(), shown(page.getView(), "滨河公园的第一场雪"));
        plays(AppLaunch.opened(MediaShortVideoListActivity.class), "42008");

        // The list is opened from its route once more, now from the running app.
        ARouter.getInstance().build("/subscribe/MyPaiListActivity").navigation(app);
        controller = AppLaunch.opened(MyPaiListActivity.class);
        AppLaunch.tap(controller.get().findViewById(R.id.right_btn));
        ActivityController<PaiSearchSearchActivity> search = AppLaunch.opened(PaiSearchSearchActivity.class);
        search.get().etSearch.setText("晨练");
        // An Enter key-down on the field submits the search.
        search.get().etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View results = search.get().searchFragment.getView();
        AppLaunch.waitFor("the post found", () -> shown(results, "江边晨练") != null);
        AppLaunch.tap(results, shown(results, "江边晨练"));
        plays(AppLaunch.opened(MediaShortVideoListActivity.class), mine);
        // The search screen is destroyed here, because tearDown handles only controller.
        search.pause().stop().destroy();
    }

    /** The text shown for the title (a row's title may be led by spaces). */
    private static String shown(View root, String title) {
        // Returns the untrimmed text so it can be tapped, or null when absent. For example, "
        // 江边晨练" matches "江边晨练", and the leading space is kept.
        return AppLaunch.texts(root).stream().filter(text -> text.trim().equals(title)).findFirst().orElse(null);
    }

    /** The pager shows the post tapped and its player plays it. */
    private static void plays(ActivityController<MediaShortVideoListActivity> controller, String id) {
        MediaShortVideoListActivity pager = controller.get();
        // The pager's current item is valid only once the adapter holds more items than that
        // index.
        AppLaunch.waitFor("the pager's page", () -> pager.adapter.getItemCount() > pager.viewPager.getCurrentItem());
        int position = pager.viewPager.getCurrentItem();
        // The page shown must be the tapped post, not just any page.
        assertEquals(id, pager.adapter.getData().get(position).getId());
        AppLaunch.waitFor("the video playing", () -> {
            // The holder is found by the item's type and id and may not exist yet, so null keeps
            // the wait going.
            MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) pager.adapter.getCachedHolder(
                    pager.adapter.getItemType(position), id);
            return holder != null && holder.getVideoPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
        });
        // plays destroys the pager itself, so each caller can open the next one cleanly.
        controller.pause().stop().destroy();
    }
}
