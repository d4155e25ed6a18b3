package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.activity.LightHouseActivity;
import com.dravator.basic.me.activity.MeActivity;
import com.dravator.basic.me.activity.ModifyInfoActivity;
import com.dravator.basic.me.activity.ModifyPwdActivity;
import com.dravator.basic.me.shot.VideoListFragment;
import com.dravator.basic.me.fragment.MeFragment;
import com.dravator.basic.me.fragment.MeStyle2Fragment;
import com.google.gson.Gson;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ClickFilter;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.BindOrModifyPhoneActivity;
import com.dravator.basic.me.activity.IntegralDetailActivity;
import com.dravator.certification.activity.LetterOfResidenceActivity;
import com.dravator.certification.activity.RegisterCertificationActivity;
import com.dravator.basic.news.NewsPortal;
import portal.PortalServer;

/**
 * Screens of the route group me: the user centre on a screen of its own
 * (RouteNavigator.openUserCenter, "/me/meActivity") holds the me page with its back button, and
 * the page shows the signed-in user as the portal knows them; the second me tab shows the user's
 * points; a built-in service of the service page opens its channel page under its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeRouteScreensTest {

    private static PortalServer portal;
    private Application app;

    /** The screens a test opened; each is ended after it, so none stays to answer a later test. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T open(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
        // Every address the app asks for (the site's settings by full address too) goes to the stand-in.
        NewsPortal.redirectAll(portal);
    }

    @AfterClass
    public static void stopPortal() {
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        AppDataManager.instance = null;
        // The repeat-tap guard keeps the last tap across tests; each test starts without one.
        ClickFilter.reset();
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        UserInfoManager.getInstance().saveUserInfo(null);
        AppDataManager.instance = null;
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theUserCentreShowsTheSignedInUserAsThePortalKnowsThem() {
        // A user signed in earlier, kept on the device under an old name.
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20001");
        kept.setUsername("旧名字");
        UserInfoManager.getInstance().saveUserInfo(kept);

        // RouteNavigator.openUserCenter's route; ARouter keeps the context of its first start, so
        // the test's application is passed.
        ARouter.getInstance().build("/me/meActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        assertEquals(MeActivity.class.getName(), started.getComponent().getClassName());

        MeActivity screen = open(Robolectric.buildActivity(MeActivity.class, started));
        shadowOf(Looper.getMainLooper()).idle();
        MeFragment me = (MeFragment) screen.meFragment;
        assertTrue(me.isAdded());
        assertEquals(View.VISIBLE, me.binding.ivBack.getVisibility());

        // The page asks the portal for the user and shows the name the portal has.
        waitFor("the portal's user", () -> "晨跑的老张".equals(me.binding.tvUsername.getText().toString()));

        me.binding.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSecondMeTabShowsTheSignedInUserAndTheirPointsFromThePortal() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20001");
        kept.setUsername("旧名字");
        // The session a sign-in keeps with the user; the portal's details are kept under it.
        kept.setUs("us-20001");
        UserInfoManager.getInstance().saveUserInfo(kept);

        // The foot "personal" with the cover "personalCover2" opens this page by its route.
        MeStyle2Fragment me = (MeStyle2Fragment) ARouter.getInstance().build("/me/meStyle2Fragment").navigation();
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("旧名字", me.getUsernameView().getText().toString());
        assertEquals(View.GONE, me.getBackView().getVisibility());

        // The user's points and details come from the portal; the details are kept for the next draw.
        waitFor("the portal's points", () -> "120".equals(me.getUseIntegralView().getText().toString()));
        waitFor("the portal's user", () -> "晨跑的老张".equals(UserInfoManager.getInstance().getUserInfo().getUsername()));
    }

    @Test
    public void theSecondMeTabAsksAGuestToSignIn() {
        MeStyle2Fragment me = (MeStyle2Fragment) ARouter.getInstance().build("/me/meStyle2Fragment").navigation();
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.me_login_account), me.getUsernameView().getText().toString());
        assertEquals(View.GONE, me.getUseIntegralView().getVisibility());
    }

    @Test
    public void aBuiltInServiceOpensItsChannelPageUnderItsName() {
        // The route RouteNavigator.openService takes for the built-in service "lighthouse".
        ARouter.getInstance().build("/me/activity/LightHouseActivity").withString("dateType", "lighthouse")
                .withString("service_name", "随手拍").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        assertEquals(LightHouseActivity.class.getName(), started.getComponent().getClassName());

        LightHouseActivity screen = open(Robolectric.buildActivity(LightHouseActivity.class, started));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("随手拍", screen.titleView.getText().toString());
        assertTrue(String.valueOf(screen.contentFragment), screen.contentFragment instanceof VideoListFragment);
        VideoListFragment shots = (VideoListFragment) screen.contentFragment;
        // The shots page lists the portal's shots.
        waitFor("the portal's shots", () -> shots.adapter.getItemCount() >= 1);

        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    /** Opens the screen of a route of the group me, as ARouter starts it. */
    private <T extends Activity> T openByRoute(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return open(Robolectric.buildActivity(type, started));
    }

    private ModifyPwdActivity openModifyPwd() {
        return openByRoute("/me/ModifyPwdActivity", ModifyPwdActivity.class);
    }

    @Test
    public void theUserChangesTheirPasswordAtThePortal() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20002");
        UserInfoManager.getInstance().saveUserInfo(kept);

        ModifyPwdActivity screen = openModifyPwd();
        assertEquals(app.getString(R.string.me_modify_password), screen.titleText.getText().toString());
        screen.oldPwdInput.setText("old123");
        screen.newPwdInput.setText("abc123");
        screen.confirmPwdInput.setText("abc123");
        assertTrue(screen.submitButton.isEnabled());
        screen.submitButton.performClick();

        waitFor("the change to go through", screen::isFinishing);
        assertEquals(app.getString(R.string.string_modify), ShadowToast.getTextOfLatestToast());
        // The portal keeps the new password as the app sends it, hashed.
        assertEquals(AppFeatureSwitches.hashPassword("abc123"),
                portal.data().row("users", "id", "20002").get("password").getAsString());
    }

    @Test
    public void aNewPasswordThatDoesNotMatchItsConfirmationIsNotSent() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20002");
        UserInfoManager.getInstance().saveUserInfo(kept);

        ModifyPwdActivity screen = openModifyPwd();
        screen.oldPwdInput.setText("old123");
        screen.newPwdInput.setText("abc123");
        screen.confirmPwdInput.setText("abc124");
        screen.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.string_pwd_no_equals), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aUserRenamesThemselvesOnTheProfileOpenedByItsRoute() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20002");
        kept.setUsername("小雨");
        UserInfoManager.getInstance().saveUserInfo(kept);

        ModifyInfoActivity screen = openByRoute("/me/ModifyInfoActivity", ModifyInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        TextView nickname = screen.findViewById(R.id.tv_nick);
        assertEquals("小雨", nickname.getText().toString());

        // The nickname row opens the rename dialog; its confirm sends the new name to the portal.
        screen.findViewById(R.id.rl_nick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = screen.nicknameDialog.getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.name)).setText("晨读的小王");
        dialog.findViewById(R.id.confirm).performClick();

        waitFor("the portal's answer", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("晨读的小王", nickname.getText().toString());
        assertEquals("晨读的小王", portal.data().row("users", "id", "20002").get("username").getAsString());
    }

    private static void signIn() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20001");
        kept.setUs("us-20001");
        UserInfoManager.getInstance().saveUserInfo(kept);
    }

    /**
     * The points page: without a phone it offers the binding in words (its button a shape the code
     * tints); with one it shows the portal's points over its pages.
     */
    @Test
    public void thePointsPageOffersThePhoneBindingOrShowsThePortalsPoints() {
        signIn();
        IntegralDetailActivity unbound = openByRoute("/me/activity/IntegralDetailActivity", IntegralDetailActivity.class);
        assertTrue(unbound.bindPhoneView.isShown());
        assertEquals(app.getString(R.string.bind_phone_prompt), unbound.bindPhoneView.getText().toString());

        UserInfoBean user = UserInfoManager.getInstance().getUserInfo();
        user.setPhone("13800000001");
        UserInfoManager.getInstance().saveUserInfo(user);
        IntegralDetailActivity screen = openByRoute("/me/activity/IntegralDetailActivity", IntegralDetailActivity.class);
        waitFor("the portal's points", () -> "120".equals(screen.integralView.getText().toString()));
        assertTrue(screen.viewPager.getHeight() > 0);
    }

    /** Binding a phone: a wrong number is refused; a right one gets the portal's code, which enables the button. */
    @Test
    public void thePhoneBindingSendsACodeToTheNumberTyped() {
        signIn();
        BindOrModifyPhoneActivity screen = openByRoute("/me/bindPhone", BindOrModifyPhoneActivity.class);
        assertEquals(app.getString(R.string.me_binding), screen.registerButton.getText().toString());
        assertFalse(screen.registerButton.isEnabled());

        screen.phoneEdit.setText("138");
        screen.sendCodeView.performClick();
        assertEquals(app.getString(R.string.me_input_right_phone), ShadowToast.getTextOfLatestToast());

        String phone = "13800000071";
        screen.phoneEdit.setText(phone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.sendCodeView.performClick();
        waitFor("the portal's code", () -> portal.codeSentTo(phone) != null);
        screen.codeEdit.setText(portal.codeSentTo(phone));
        assertTrue(screen.registerButton.isEnabled());
    }

    /**
     * The certification page's government entry reads its word; the missive page it opens copies
     * the portal's template address with its copy button (a shape the code strokes).
     */
    @Test
    public void theGovernmentEntryOpensTheMissiveWhoseLinkIsCopied() {
        signIn();
        RegisterCertificationActivity entries = openByRoute("/mc/activity/RegisterCertificationActivity",
                RegisterCertificationActivity.class);
        assertEquals(app.getString(R.string.mc_government_auth), entries.governmentAuthText.getText().toString());
        // The entry opens the missive page (by a route without a context, which a test can't follow)
        // with the government type; it is opened here as that route opens it.
        Intent started = new Intent(app, LetterOfResidenceActivity.class)
                .putExtra("authenticate_type", 3)
                .putExtra("title", app.getString(R.string.mc_government_auth));
        LetterOfResidenceActivity missive = open(Robolectric.buildActivity(LetterOfResidenceActivity.class, started));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the portal's template address", () -> {
            missive.copyLinkText.performClick();
            return app.getString(R.string.mc_copy_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
        });
    }
}
