/*
 * Drives the shot (随手拍) screens against a local PortalServer, with the same per-test setup as the
 * comments test: theme and Retrofit pointed at the server and ALogicService bound through
 * Robolectric. One test opens the user's shot list, then a shot's details by its id. Another
 * launches the whole app under BasicApplication, submits a shot for a new user, and compares the
 * home page's all-users list with the 我的随手拍 list. A third submits a plain shot and a shot with a
 * generated PNG, then checks each row's picture grid.
 */
package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.shot.MyShotListActivity;
import com.dravator.basic.me.shot.MyShotListFragment;
import com.dravator.basic.me.shot.ShotDetailsActivity;
import com.dravator.basic.me.shot.ShotDetailsFragment;
import com.dravator.basic.me.shot.VideoListFragment;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.core.widget.NineGridView;
import androidx.fragment.app.FragmentActivity;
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
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * "My shots": the list screen asks the portal stand-in for the shots through the dao and shows
 * them with their state; a shot opened by its id shows its details. The home's shots page lists
 * everyone's shots, 我的随手拍 the user's own, and a shot sent in with a picture with that picture
 * in its grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyShotListTest {

    /**
     * Shared by all three tests, so shots submitted in one test stay on the server for the tests
     * run after it.
     */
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
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        // The routes are registered before ARouter.init, so the router knows them when it starts.
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        // Retrofit and the theme get the same base URL, so data-manager calls and screen loads
        // reach the same server.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Polls the condition and drains the main looper between checks, so responses posted to the
     * main thread get to run. It fails with "timed out" after 10 seconds, checked before each 20
     * ms sleep.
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
    public void myShotsListThePortalsShotsAndOneOpensByItsId() {
        // Signs in before the activity is built, so the list's first load runs as this user.
        AppLaunch.signIn(portal, "13800000002");
        MyShotListActivity screen = Robolectric.buildActivity(MyShotListActivity.class).setup().get();
        // Runs pending main-thread work, such as a fragment commit, before the fragment is looked
        // up in fl_content.
        shadowOf(Looper.getMainLooper()).idle();
        MyShotListFragment list = (MyShotListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        waitFor(() -> list.adapter.getItemCount() > 0);

        // The first item; the title check relies on the order in which the portal returns the
        // shots.
        ShotBean shot = (ShotBean) list.adapter.getItems().get(0);
        assertEquals("雪后的滨河公园", shot.getTitle());
        // Layout gives the list child views, so getChildAt(0) is the drawn row for the first item
        // and its tv_status holds the state text.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 1920);
        TextView state = list.recyclerView.getChildAt(0).findViewById(R.id.tv_status);
        assertEquals("待处理", state.getText().toString());

        // The details screen gets the listed shot's id under the "SHOT_ID" extra, so its content
        // comes from a second request for that id.
        Intent open = new Intent(app, ShotDetailsActivity.class).putExtra("SHOT_ID", shot.getId());
        ShotDetailsActivity details = Robolectric.buildActivity(ShotDetailsActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShotDetailsFragment page = (ShotDetailsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // The title stays empty until the details arrive, so a non-empty title marks the load as
        // done.
        waitFor(() -> page.titleText.getText().length() > 0);

        assertEquals("雪后的滨河公园", page.titleText.getText().toString());
        assertEquals("雪后的滨河公园，银装素裹。", page.contentText.getText().toString());
        // A pending shot has no comments to show.
        assertEquals("待处理", page.statusText.getText().toString());
        assertEquals(View.GONE, page.commentListLayout.getVisibility());
    }

    /**
     * From the launcher, signed in: the home's 随手拍 page, refreshed, lists everyone's shots (the
     * seed's, another user's, with the user's own); its 我的随手拍 button lists the user's alone.
     */
    @Test
    @Config(application = BasicApplication.class)
    public void theShotsTabListsEveryonesShotsAndMyShotsOnlyTheUsers() throws Exception {
        // The method's @Config replaces the class's plain Application with BasicApplication so the
        // full app can launch. Home is reached first, and the shot is then submitted straight
        // through the data manager, with no screens involved.
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        AppLaunch.signIn(portal, "13800000004");
        ShotSubmitParams mine = new ShotSubmitParams();
        mine.setTitle("新修的人行道");
        mine.setContent("人行道铺好了。");
        mine.setPhone("13800000004");
        // submitShot returns its result to the caller, so the shot is on the server before the
        // shots page is opened.
        assertTrue(AppDataManager.getInstance(app).getShotDataManager().submitShot(mine, null).isSuccess());

        AppLaunch.tap(home.getView(), "随手拍");
        // The page is picked by the index of "随手拍" in channelTitles, which relies on the fragment
        // list and the titles sharing one order.
        VideoListFragment page = (VideoListFragment) home.getFragmentList().get(home.channelTitles.indexOf("随手拍"));
        // The adapter is null until the page has been created, hence the null check before the
        // count.
        AppLaunch.waitFor("the shots", () -> page.adapter != null && page.adapter.getItemCount() > 0);
        // A refresh makes a new request, so the list includes the shot submitted above even if the
        // page loaded before it.
        page.onRefresh();
        AppLaunch.waitFor("the refreshed shots", () -> titles(page.adapter.getItems()).containsAll(List.of("雪后的滨河公园", "新修的人行道")));

        AppLaunch.clearStarted();
        AppLaunch.tap(page.requireView().findViewById(R.id.iv_add));
        AppLaunch.tap(page.requireView().findViewById(R.id.iv_my_light_house));
        MyShotListActivity screen = AppLaunch.opened(MyShotListActivity.class).get();
        MyShotListFragment list = (MyShotListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        AppLaunch.waitFor("my shots", () -> list.adapter.getItemCount() > 0);
        // An exact one-element list: the user's own list holds only the shot submitted here, not
        // the seed's shot by another user.
        assertEquals(List.of("新修的人行道"), titles(list.adapter.getItems()));
    }

    /**
     * Each adapter item is cast to ShotBean; an item of any other type would throw
     * ClassCastException.
     */
    private static List<String> titles(List<?> shots) {
        List<String> titles = new ArrayList<>();
        for (Object shot : shots) {
            titles.add(((ShotBean) shot).getTitle());
        }
        return titles;
    }

    @Test
    public void theShotsPageShowsAShotWithItsPicture() throws Exception {
        // The plain shot is sent first, so the shot with the picture is the newer one and takes
        // row 0 in a latest-first list.
        AppLaunch.signIn(portal, "13800000003");
        ShotSubmitParams plain = new ShotSubmitParams();
        plain.setTitle("雨后的街角");
        plain.setContent("雨停了。");
        plain.setPhone("13800000003");
        assertTrue(AppDataManager.getInstance(app).getShotDataManager().submitShot(plain, null).isSuccess());
        File picture = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 6 bitmap written as PNG, giving the upload one real image file; PNG is
            // lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShotSubmitParams shot = new ShotSubmitParams();
        shot.setTitle("河边的白鹭");
        shot.setContent("清晨河边来了一群白鹭。");
        shot.setPhone("13800000003");
        // One absolute path, so the submitted shot carries exactly one picture.
        shot.setFiles(Collections.singletonList(picture.getAbsolutePath()));
        assertTrue(AppDataManager.getInstance(app).getShotDataManager().submitShot(shot, null).isSuccess());

        // The page lists the shots, the latest first.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is hosted in a bare activity, so only the list fragment itself is exercised.
        VideoListFragment page = VideoListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // At least two rows are awaited because the shared server can also hold seeded shots and
        // shots from other tests; only the first two rows are checked.
        waitFor(() -> page.adapter.getItemCount() >= 2);
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 1920);

        // After layout, child 0 is the newest shot, the one with the picture.
        View row = page.recyclerView.getChildAt(0);
        assertEquals("河边的白鹭", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        NineGridView pictures = row.findViewById(R.id.nineGridView);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        // One submitted picture gives the grid exactly one child view.
        assertEquals(1, pictures.getChildCount());
        // The shot without pictures: its grid stays hidden.
        assertEquals(View.GONE, page.recyclerView.getChildAt(1).findViewById(R.id.nineGridView).getVisibility());
    }
}
