/*
 * Exercises the burst list, burst detail and submit screens, hosted in plain FragmentActivity
 * instances, against a PortalServer shared by the class. setUp prepares the app-wide pieces the
 * fragments rely on: the utility inits, ARouter routes, a minimal theme pointing at the portal,
 * Retrofit's base URL, and an ALogicService that Robolectric creates and registers for binding.
 * Tests sign a user in with AppLaunch.signIn and send bursts either through the dao or through the
 * list's button and submit screen. They then poll with waitFor until the fragments show what the
 * portal returns. Portal data lasts for the whole class, so each test signs in its own user and
 * its bursts stay out of the other tests' lists.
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

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.me.activity.BurstSubmitActivity;
import com.dravator.basic.me.fragment.BurstDetailFragment;
import com.dravator.basic.me.fragment.BurstListFragment;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.ToastUtils2;
import portal.PortalData;
import portal.PortalServer;

/**
 * "My bursts": the list asks the portal stand-in for the signed-in user's bursts through the dao
 * and shows them with their review state; a burst opened shows its details with its pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BurstListTest {

    /**
     * Static: started in startPortal and kept for every test of the class, so bursts uploaded by
     * one test stay in the portal.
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
        // Runs before each test, so the singletons below are initialised again and point at the
        // same portal every time.
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // A theme with only siteId and theme color; the base URL is set separately to the portal's
        // address.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // Robolectric does not bind services on its own. Creating the service and registering its
        // binder under this ComponentName makes a bindService for ALogicService connect to it.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Checks the condition before each round, so a condition that is already true returns at once.
     * Otherwise it idles the main looper so posted callbacks run, then sleeps 20 ms so work on
     * other threads can progress. It fails with timed out once 10 seconds have passed.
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

    private static FragmentActivity host() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, so the activity's views are inflated with AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void myBurstsListTheUsersBurstsAndADetailShowsItsPicture() throws Exception {
        AppLaunch.signIn(portal, "13800000001");
        // A burst with a picture sent in through the dao; the portal lists it before the seed's handled one.
        File picture = File.createTempFile("burst", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 8 by 6 PNG file, so the upload has an image file to read and send.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UploadBurstInfoParams burst = new UploadBurstInfoParams();
        burst.setTitle("井盖缺失");
        burst.setContent("幸福路口井盖缺失，已用锥桶围住。");
        burst.setPhone("13800000001");
        burst.setArea("幸福路");
        burst.setFiles(Collections.singletonList(picture.getAbsolutePath()));
        // The upload must succeed before the list is opened, or the list would not have it to
        // show.
        assertTrue(AppDataManager.getInstance(app).getBurstDataManager().uploadBurstInfo(burst, null).isSuccess());

        FragmentActivity host = host();
        BurstListFragment list = BurstListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // At least two: the burst just sent and the seeded handled one.
        waitFor(() -> list.adapter.getItemCount() >= 2);

        // Index 0 is the new burst and index 1 is the seeded one, following the order the portal
        // lists them in.
        BurstBean sent = (BurstBean) list.adapter.getItems().get(0);
        BurstBean handled = (BurstBean) list.adapter.getItems().get(1);
        assertEquals("路灯不亮", handled.getTitle());
        assertEquals("井盖缺失", sent.getTitle());
        // Measuring and laying the list out at 1080 by 1920 creates its row views, so each row's
        // status text can be read. Rows without tv_status are skipped.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 1920);
        java.util.List<String> states = new java.util.ArrayList<>();
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            TextView state = list.recyclerView.getChildAt(i).findViewById(R.id.tv_status);
            if (state != null) {
                states.add(state.getText().toString());
            }
        }
        // The status texts follow the item order: pending for the sent burst, handled for the
        // seeded one.
        assertEquals(java.util.Arrays.asList("【待处理】", "【已处理】"), states);

        BurstDetailFragment detail = BurstDetailFragment.newInstance(sent.getId());
        // replace puts the detail in the list's place in the same container.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, detail).commitNow();
        // The title text appearing shows that the detail reply has been bound to the views.
        waitFor(() -> detail.titleView.getText().length() > 0);

        assertEquals("幸福路口井盖缺失，已用锥桶围住。", detail.contentView.getText().toString());
        assertEquals("待处理", detail.statusView.getText().toString());
        assertEquals(View.VISIBLE, detail.imageGrid.getVisibility());
        assertEquals(1, detail.imageGrid.getChildCount());
        // The picture path begins with the portal's upload path, which shows the file went up with
        // the burst and that the detail lists its remote address.
        assertTrue(detail.imageInfos.get(0).getPath().startsWith(portal.baseUrl() + "upload/"));
    }

    /** Sends a burst from the list's button on its submit screen and hands its result back. */
    private static void sendFromTheList(FragmentActivity host, BurstListFragment list, String phone) {
        // The button starts BurstSubmitActivity for a result. The intent is taken from the host's
        // shadow and the submit screen is built from it. Once the screen finishes after
        // submitting, its result code and intent are handed to the host with receiveResult,
        // standing in for the framework's return.
        list.burstButton.performClick();
        Intent request = shadowOf(host).getNextStartedActivity();
        BurstSubmitActivity screen = Robolectric.buildActivity(BurstSubmitActivity.class, request).setup().get();
        screen.titleEdit.setText("桥下积水");
        screen.contentEdit.setText("人民路桥下积水半米深，车辆无法通行");
        screen.phoneEdit.setText(phone);
        screen.submitButton.performClick();
        waitFor(screen::isFinishing);
        shadowOf(host).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** A burst sent from the list's button is listed once the submit screen returns. */
    @Test
    public void aBurstSentFromTheListIsListedOnReturn() {
        AppLaunch.signIn(portal, "13800000043");
        FragmentActivity host = host();
        BurstListFragment list = BurstListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // A new user with no bursts, so the list first settles on its empty state.
        waitFor(() -> list.emptyLayout.getErrorState() == EmptyLayout.STATE_NO_DATA);

        sendFromTheList(host, list, "13800000043");
        // Exactly one item after the return shows the list reloaded when the submit screen gave
        // back its result.
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals("桥下积水", ((BurstBean) list.adapter.getItems().get(0)).getTitle());
    }

    /** With a second page loaded, a burst sent from the list is listed first on return. */
    @Test
    public void aBurstSentAfterLoadingMoreIsListedFirstOnReturn() {
        AppLaunch.signIn(portal, "13800000044");
        for (String title : new String[]{"树枝折断", "路面塌陷"}) {
            UploadBurstInfoParams burst = new UploadBurstInfoParams();
            burst.setTitle(title);
            burst.setContent(title + "，请尽快处理。");
            burst.setPhone("13800000044");
            burst.setFiles(Collections.emptyList());
            assertTrue(AppDataManager.getInstance(app).getBurstDataManager().uploadBurstInfo(burst, null).isSuccess());
        }
        FragmentActivity host = host();
        BurstListFragment list = BurstListFragment.newInstance();
        // pageSize is set before the fragment is added, so the first load asks for one burst.
        // loadMore then brings in the second of the two uploaded above.
        list.pageSize = 1;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        waitFor(() -> list.adapter.getItemCount() == 1);
        list.loadMore();
        waitFor(() -> list.adapter.getItemCount() == 2);

        sendFromTheList(host, list, "13800000044");
        // The new burst must end up at index 0, ahead of both loaded pages, rather than being
        // appended after them.
        waitFor(() -> "桥下积水".equals(((BurstBean) list.adapter.getItems().get(0)).getTitle()));
    }

    @Test
    public void aDetailShownAgainListsItsPictureOnce() throws Exception {
        // Another user's burst: the first user's list, which the test above reads, stays as seeded.
        AppLaunch.signIn(portal, "13800000002");
        File picture = File.createTempFile("burst", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UploadBurstInfoParams burst = new UploadBurstInfoParams();
        burst.setTitle("护栏松动");
        burst.setContent("幸福路护栏松动。");
        burst.setPhone("13800000002");
        burst.setArea("幸福路");
        burst.setFiles(Collections.singletonList(picture.getAbsolutePath()));
        assertTrue(AppDataManager.getInstance(app).getBurstDataManager().uploadBurstInfo(burst, null).isSuccess());
        // The burst's id is looked up in the portal's bursts table by its title.
        String id = PortalData.str(portal.data().row("bursts", "title", "护栏松动"), "id");

        FragmentActivity host = host();
        BurstDetailFragment detail = BurstDetailFragment.newInstance(id);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        waitFor(() -> detail.titleView.getText().length() > 0);
        // Its view made again (as on coming back to it), the detail loads once more.
        host.getSupportFragmentManager().beginTransaction().detach(detail).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(detail).commitNow();
        waitFor(() -> detail.titleView.getText().length() > 0);

        // After the second load, the single picture must be listed once and not added a second
        // time.
        assertEquals(1, detail.imageInfos.size());
    }
}
