/*
 * A Robolectric test of the "more media" activity against a fresh PortalServer. setUp points the
 * theme and Retrofit at the portal, binds ALogicService's binder and sets the current user's id to
 * 20011. The test waits for the list to load, lays it out by hand to reach the first row's follow
 * button and clicks it. It then checks the follow in two places: the portal, queried directly
 * through MediaApi, and the rebound button. tearDown destroys the activity, clears the user id and
 * stops the portal.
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

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.Gson;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.MediaApi;
import cn.eltetor.SubscribeListAdapter;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * The "more media" page lists the portal's media accounts of its first group; following one with
 * its button puts it among the user's followed accounts and the button shows it followed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubscribeMoreActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    /**
     * Typed to the one activity this class builds; tearDown destroys it when set.
     */
    private ActivityController<SubscribeMoreActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        // The toast helper is initialised with the application as well, since the follow result is
        // read back from the latest toast.
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // Started before the theme is built, because the theme needs the portal's base URL.
        portal = PortalServer.start(0);
        // The site's list image ratio too: the news lists that earlier tests left open redraw
        // when a media is followed.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"listviewRatio\":\"16:9\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        // The id is set on the existing user object, so the follow is made for user 20011.
        UserInfoManager.getInstance().getUserInfo().setId("20011");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Reset so that the singleton's user does not carry id 20011 into later tests in the same
        // process.
        UserInfoManager.getInstance().getUserInfo().setId(null);
        portal.stop();
    }

    /**
     * Same 10-second poll as the other tests. It idles the main looper and sleeps 20 ms a round,
     * and wraps an interrupt in AssertionError so callers need no throws clause.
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
     * Measures and lays out the list at an exact 1080×1920, so the recycler creates row views and
     * getChildAt(0) returns the first item.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void followingAListedMediaPutsItAmongTheFollowed() throws Exception {
        controller = Robolectric.buildActivity(SubscribeMoreActivity.class).setup();
        SubscribeMoreActivity activity = controller.get();
        LRecyclerView list = activity.findViewById(R.id.rv_list);
        // The LRecyclerView wraps the real adapter; getInnerAdapter gives the SubscribeListAdapter
        // holding the items.
        SubscribeListAdapter media = (SubscribeListAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        waitFor(() -> media.getItemCount() > 0);

        List<String> names = new ArrayList<>();
        for (SubscribeBean bean : media.getItems()) {
            names.add(bean.getName());
        }
        // The first group's two accounts, in the order the portal returns them.
        assertEquals("[城市融媒, 平安交通]", names.toString());

        layOut(list);
        FollowButton button = list.getChildAt(0).findViewById(R.id.btn_subs);
        // Before the click, the button shows the unfollowed text.
        assertEquals("关注", button.followText.getText().toString());
        button.performClick();
        // String.valueOf turns a missing toast's null into "null", so the comparison never throws
        // before the first toast.
        waitFor(() -> "关注成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Asks the portal directly and synchronously (execute) for user 20011's followed accounts,
        // independent of what the screen shows.
        HashMap<String, String> query = new HashMap<>();
        query.put("userId", "20011");
        List<SubscribeBean> followed = RetrofitManager.getInstance().createService(MediaApi.class)
                .getMediaListByUserId(query).execute().body().getList();
        assertEquals(1, followed.size());
        // 40001 is the id of the first listed account, the one whose button was clicked.
        assertEquals("40001", followed.get(0).getId());
        // Lets the list's update after the follow run, then lays it out again so the rebound first
        // row's button is read.
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list);
        assertTrue(((FollowButton) list.getChildAt(0).findViewById(R.id.btn_subs)).followed);
    }
}
