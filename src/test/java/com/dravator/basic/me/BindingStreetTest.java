/*
 * Tests BindingStreetActivity against a portal shared by the class. confirmationOfTheSecondStreet
 * loads the app theme from the portal's own config reply, signs in, and opens the picker for
 * template TCOM018. It checks that the two towns are listed, clicks the second one, and returns
 * the confirmation dialog that appears. One test confirms and then asks the portal, through
 * CityApi, what the user is now bound to. The other makes every request fail before confirming,
 * then checks the error toast and that the picker stays open.
 */
package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;


import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.me.activity.BindingStreetActivity;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.basic.news.NewsPortal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cn.eltetor.AppDataManager;
import cn.eltetor.CityApi;
import cn.eltetor.UserInfoManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * The street picker ("/me/activity/BindingStreetActivity") lists the portal's towns of the asked
 * template; confirming one binds the signed-in user to it at the portal, which then reports it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingStreetTest {

    /**
     * Static: started once in startPortal and shared by both tests, so each test signs in as the
     * same user against the same data.
     */
    private static PortalServer portal;
    private ActivityController<BindingStreetActivity> controller;
    /**
     * Kept after the helper returns so the tests can check whether the screen is finishing and
     * what result it set.
     */
    private BindingStreetActivity screen;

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
     * Requests a code, logs in with the code the portal recorded for the phone, and stores the
     * fetched user info in UserInfoManager. The bind request then runs as that user.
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

    /** Opens the picker of the street template as a signed-in user and clicks 城西街道: the confirmation. */
    private Dialog confirmationOfTheSecondStreet() throws Exception {
        Application app = NewsPortal.connect(portal);
        // The site's configuration as start-up reads it from the portal (the request signing's
        // apiSign among it: the town list sends it in its query).
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + "configapi/api/config/app/getAppConfig").build()).execute()) {
            // The body wraps the config in a json member, so it is parsed twice: first to a
            // JsonObject, then that member to AppTheme. The base URL is then pointed at the portal
            // so the app's requests go there.
            AppTheme theme = new Gson().fromJson(new Gson().fromJson(response.body().string(), JsonObject.class).get("json"), AppTheme.class);
            theme.setBaseUrl(portal.baseUrl());
            AppThemeInstance.getInstance().setAppTheme(theme);
        }
        signIn(app, "13800000002");

        // The activity is started directly rather than through a route; its title and template
        // come from these two extras.
        Intent intent = new Intent(app, BindingStreetActivity.class);
        intent.putExtra("KEY_TITLE", "选择街道");
        intent.putExtra("KEY_TEMPLATE", "TCOM018");
        controller = Robolectric.buildActivity(BindingStreetActivity.class, intent);
        screen = controller.setup().get();

        // the towns of the street template only (not the department's)
        NewsPortal.waitFor(() -> !screen.nodes.isEmpty());
        List<String> names = new ArrayList<>();
        for (TreeNode node : screen.nodes) {
            names.add(node.getName());
        }
        assertEquals(List.of("城东街道", "城西街道"), names);

        // 城西街道 has no communities: the click asks to confirm, and confirming binds it
        screen.binding.listView.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation", confirm != null && confirm.isShowing());
        return confirm;
    }

    @Test
    public void aConfirmedStreetIsBoundAtThePortal() throws Exception {
        Dialog confirm = confirmationOfTheSecondStreet();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Confirming sends the bind, and the screen finishes once it succeeds. The assertions then
        // expect RESULT_OK and the portal's id for that town in KEY_ID.
        NewsPortal.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("59002", shadowOf(screen).getResultIntent().getStringExtra("KEY_ID"));

        // Reads the binding back through the app's own Retrofit service; blockingFirst waits for
        // the first reply.
        BindRankModularData bound = RetrofitManager.getInstance().createService(CityApi.class)
                .getUserBindInfo(new BaseParam().getMapNotNull()).blockingFirst();
        assertEquals("城西街道", bound.getRankModilarName());
        assertEquals(1, bound.getState());
    }

    @Test
    public void aBindThatFailsOnTheNetworkSaysSoAndKeepsThePickerOpen() throws Exception {
        Dialog confirm = confirmationOfTheSecondStreet();
        // From here on, every request through RetrofitManager throws IOException, so the bind
        // request fails the way it would with no network.
        RetrofitManager.getInstance().addInterceptor2(chain -> {
            throw new IOException("offline");
        });
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Waits for any toast to appear, then requires it to be the network error text, with the
        // screen not finishing.
        NewsPortal.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.network_request_error), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
