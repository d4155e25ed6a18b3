/*
 * Checks BeansDetailActivity against a portal started once for the class, which serves both
 * sign-in and the account entries. The test registers the activity's route with ARouter by hand,
 * signs in, navigates to the route and builds the activity from the intent that navigation
 * started. It waits for the opening load to come back empty, picks a month and checks the two
 * entries listed there and their order. It then picks a type and checks that only one entry
 * remains.
 */
package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.AccountDetailBean;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.me.activity.BeansDetailActivity;
import com.dravator.basic.news.NewsPortal;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.eltetor.AppDataManager;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * The beans detail ("/me/activity/BeansDetailActivity") lists the signed-in user's account entries
 * of the picked month from the portal, and of the picked type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BeansDetailTest {

    /**
     * Static: started in startPortal, shared by every test of the class, and stopped in
     * stopPortal.
     */
    private static PortalServer portal;
    private ActivityController<BeansDetailActivity> controller;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Signs in the way the app does: send a code, read back the code the portal recorded for that
     * phone, and log in with it. It then fetches the user's info with the returned id and us and
     * saves it in UserInfoManager, so later requests go out as that user. On a failed login, the
     * status assertion reports the portal's msg.
     */
    private static void signIn(Application app, String phone) {
        AppDataManager dao = AppDataManager.getInstance(app);
        SendCodeParams send = new SendCodeParams();
        send.setPhone(phone);
        assertTrue(dao.getUserDataManager().sendCode(send).isSuccess());
        LoginByCodeParams login = new LoginByCodeParams();
        login.setPhone(phone);
        login.setAuthCode(portal.codeSentTo(phone));
        LoginResult result = dao.getUserDataManager().loginByCode(login);
        assertEquals(result.msg, 200, result.status);
        UserInfoParams info = new UserInfoParams();
        info.userId = result.getId();
        info.us = result.getUs();
        UserInfoManager.getInstance().saveUserInfo(dao.getUserDataManager().getUserInfo(info));
    }

    /**
     * Collects each entry's info text in adapter order, so a comparison checks order as well as
     * content.
     */
    private List<String> shown(BeansDetailActivity screen) {
        List<String> out = new ArrayList<>();
        for (Object item : screen.detailFragment.detailAdapter.getItems()) {
            out.add(((AccountDetailBean) item).getInfo());
        }
        return out;
    }

    @Test
    public void thePickedMonthAndTypeListTheAccountsEntries() {
        Application app = NewsPortal.connect(portal);
        // The account service has an address of its own: it goes to the stand-in too.
        NewsPortal.redirectAll(portal);
        // Adds a route group that maps the path to BeansDetailActivity, so the navigation below
        // resolves without generated route tables.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/me/activity/BeansDetailActivity", RouteMeta.build(
                RouteType.ACTIVITY, BeansDetailActivity.class, "/me/activity/beansdetailactivity", "me", null, -1, Integer.MIN_VALUE)));
        signIn(app, "13800000001");

        // Navigating with the application context only records a started activity, so the intent
        // is taken from the shadow application and Robolectric builds the screen from it.
        ARouter.getInstance().build("/me/activity/BeansDetailActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        controller = Robolectric.buildActivity(BeansDetailActivity.class, started);
        BeansDetailActivity screen = controller.setup().get();
        // the opening load (this month: no entries) answers first: the presenter's first reply of a logic
        // clears all its pending requests, so a month picked while it is pending would get no answer
        NewsPortal.waitFor(() -> screen.detailFragment.emptyLayout.getErrorState() == EmptyLayout.STATE_NO_DATA);

        // the month picker's choice: December 2024, all types, the latest first
        Calendar december = Calendar.getInstance();
        // Only year, month and day are set; the other Calendar fields keep the current time.
        december.set(2024, Calendar.DECEMBER, 10);
        screen.onDateSelected(december.getTime(), null);
        NewsPortal.waitFor(() -> screen.detailFragment.detailAdapter.getItems().size() == 2);
        assertEquals(List.of("兑换商品", "每日签到"), shown(screen));

        // the type picker's third type (支出): only what went out
        screen.onTypeSelected(2, 0, 0, null);
        // The list is refilled from a new request, so the wait is for exactly one item rather than
        // for a change.
        NewsPortal.waitFor(() -> screen.detailFragment.detailAdapter.getItems().size() == 1);
        assertEquals(List.of("兑换商品"), shown(screen));
    }
}
