/*
 * Opens the promotion screen by its route against a local portal whose seed gains a download
 * address, and checks what the screen shows. The QR code must decode back to that address, and the
 * invite code must appear trimmed of spaces and upper-cased. The invite count and points text must
 * match the portal's data. The portal runs once for the class, while setUp points the process-wide
 * singletons (routes, theme, Retrofit base, the bound logic service) at it before each test.
 * waitFor pumps the main looper until replies have been applied.
 */
package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.me.activity.PromotionActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.QrCodeUtils;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * The promotion page ("/me/PromotionActivity") asks the portal for the app's download page and the
 * user's invites, and shows a QR code of the download address with the user's invite code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PromotionTest {

    /**
     * Written into the served seed, and expected back when the QR bitmap is decoded.
     */
    private static final String DOWNLOAD = "https://app.example.org/download";
    private static PortalServer portal;
    private Application app;
    /**
     * Set only once a test builds the screen; tearDown skips the lifecycle calls while it is null.
     */
    private ActivityController<PromotionActivity> controller;

    @BeforeClass
    public static void startPortal() throws Exception {
        // The seed's site has no download page; a copy of it with one is served.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(PortalServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The seed must hold a "site" object, because getAsJsonObject returns null otherwise and
        // addProperty then fails.
        seed.getAsJsonObject("site").addProperty("downloadUrl", DOWNLOAD);
        File file = File.createTempFile("seed", ".json");
        // The copy is deleted when the JVM exits, not when the portal stops.
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 is passed, and every later use reads the portal's actual address back through
        // baseUrl() rather than assuming one.
        portal = PortalServer.start(0, file);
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
        ARouter.init(app);
        // A minimal site theme with site id 1 and a theme colour; its base URL is pointed at the
        // portal so that requests built from the theme reach it too.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // The service is created under Robolectric and its binder registered, so a bindService for
        // ALogicService is answered with it directly.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // Gives the condition up to 10 seconds. The condition is checked before the clock, so one
        // that already holds never fails; each pass runs the main looper's queued work and then
        // sleeps 20 ms.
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
    public void theRouteShowsTheDownloadQrCodeAndTheInviteCode() {
        AppLaunch.signIn(portal, "13800000031");
        // The invite code is overwritten with spaces and lower case, so the expected "ABC123"
        // shows the screen normalising it.
        UserInfoManager.getInstance().getUserInfo().setMyInviteCode(" abc 123 ");

        ARouter.getInstance().build("/me/PromotionActivity").navigation(app);
        // Navigation only records the start; idling lets it run, and the screen is then built from
        // the recorded intent so the route's extras reach it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        controller = Robolectric.buildActivity(PromotionActivity.class, started);
        PromotionActivity screen = controller.setup().get();

        waitFor(() -> screen.qrBitmap != null);
        assertEquals(DOWNLOAD, QrCodeUtils.decode(screen.qrBitmap));
        assertEquals("ABC123", screen.tvInviteCode.getText().toString());
        // The invite count is filled separately from the QR code, so the test waits for its text
        // before checking that both counts are 0.
        waitFor(() -> screen.tvInviteNum.getText().length() > 0);
        assertEquals(app.getString(R.string.invited_sum, 0, 0), screen.tvInviteNum.getText().toString());
        // the points of one invitation: the portal's invite rule
        assertEquals(app.getString(R.string.invite_friends_to_earn_points, app.getString(R.string.app_name), "10"),
                screen.tvEarnPoints.getText().toString());
    }
}
