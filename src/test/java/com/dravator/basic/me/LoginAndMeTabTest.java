package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.FindPwdActivity;
import com.dravator.basic.me.activity.LoginByPhoneActivity;
import com.dravator.basic.me.activity.ModifyInfoActivity;
import com.dravator.basic.me.activity.SetPassActivity;
import com.dravator.basic.me.activity.jxlogin.JxLoginActivity;
import com.dravator.basic.me.fragment.MeFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * The phone login screen signs a user in with the code the portal stand-in sent, and the me tab
 * then shows that user; a wrong code is refused with the message the login answer carries. The
 * seed user signs in with their password; a user without one sets it with a code sent to them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginAndMeTabTest {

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
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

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

    /** Ticks the agreement, types the phone and asks for a code, as the user does. */
    private LoginByPhoneActivity askForCode(String phone) {
        LoginByPhoneActivity screen = open(Robolectric.buildActivity(LoginByPhoneActivity.class));
        if (!screen.termsCheckText.isSelected()) {
            screen.termsLayout.performClick();
        }
        screen.phoneInput.setText(phone);
        screen.sendCodeText.performClick();
        // The screen says the code went out once the portal answered the send.
        waitFor(() -> app.getString(R.string.string_code_send_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(portal.codeSentTo(phone) != null);
        return screen;
    }

    @Test
    public void aUserLogsInByPhoneAndCodeAndTheMeTabShowsThem() {
        String phone = "13800000031";
        LoginByPhoneActivity screen = askForCode(phone);

        screen.codeInput.setText(portal.codeSentTo(phone));
        // The user takes a moment to type the code (a tap within half a second counts as a repeat).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.loginButton.performClick();
        waitFor(screen::isFinishing);

        String name = UserInfoManager.getInstance().getUserInfo().getUsername();
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        MeFragment me = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, me.binding.tvUsername.getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheLoginAnswersMessage() {
        String phone = "13800000032";
        LoginByPhoneActivity screen = askForCode(phone);

        screen.codeInput.setText("000000".equals(portal.codeSentTo(phone)) ? "111111" : "000000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.loginButton.performClick();
        waitFor(() -> "验证码错误或已过期".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertFalse(UserInfoManager.getInstance().hasId());
    }
    @Test
    public void theSeedUserSignsInWithTheirPasswordAndTheProfileOffersToChangeIt() {
        LoginByPhoneActivity screen = open(Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(app, LoginByPhoneActivity.class).putExtra("loginByCode", false)));
        if (!screen.termsCheckText.isSelected()) {
            screen.termsLayout.performClick();
        }
        screen.phoneInput.setText("13800000001");
        screen.codeInput.setText("123456");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.loginButton.isEnabled());
        screen.loginButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals("晨跑的老张", UserInfoManager.getInstance().getUserInfo().getUsername());

        // The user has a password: the profile's password row changes it.
        ModifyInfoActivity profile = open(Robolectric.buildActivity(ModifyInfoActivity.class));
        assertTrue(profile.hasDefaultPassword());
        assertEquals(app.getString(R.string.me_modify_password), profile.modifyPwdTitleView.getText().toString());
    }

    @Test
    public void aUserWithoutAPasswordSetsOneWithTheCodeSentToTheirPhone() {
        String phone = "13800000002";
        LoginByPhoneActivity login = askForCode(phone);
        login.codeInput.setText(portal.codeSentTo(phone));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login.loginButton.performClick();
        // The login screen closes once the portal's answers have signed this user in.
        waitFor(login::isFinishing);
        ModifyInfoActivity profile = open(Robolectric.buildActivity(ModifyInfoActivity.class));
        assertEquals(app.getString(R.string.me_setting_password), profile.modifyPwdTitleView.getText().toString());

        // The password page: once its send button is free again, a code goes to the user's phone
        // (the one the screen was told went out is the last one sent).
        SetPassActivity screen = open(Robolectric.buildActivity(SetPassActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ShadowToast.reset();
        screen.sendCodeTv.performClick();
        waitFor(() -> app.getString(R.string.string_code_send_success).equals(ShadowToast.getTextOfLatestToast()));
        screen.userPwdEt.setText(portal.codeSentTo(phone));
        screen.newPwdEt.setText("abc12345");
        screen.confirmPwdEt.setText("abc12345");
        screen.registBtn.performClick();
        waitFor(screen::isFinishing);

        // The portal keeps the new password as the app sends it, hashed.
        String kept = portal.data().row("users", "phone", phone).get("password").getAsString();
        assertEquals(AppFeatureSwitches.hashPassword("abc12345"), kept);
    }

    /** The screen that the last tap started, of the type expected, as the system opens it. */
    private <T extends Activity> T opened(Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return open(Robolectric.buildActivity(type, next[0]));
    }

    /**
     * 忘记密码 on the password login opens the find-password screen: the phone, 下一步, then on the
     * next page the code sent to it and a new password; a wrong code is refused with the portal's
     * message, the right one sets the password, which the portal keeps.
     */
    @Test
    public void aForgottenPasswordIsSetAgainWithTheCodeSentToThePhone() throws Exception {
        String phone = "13800000041";
        JsonObject user = portal.data().row("users", "phone", "13800000002").deepCopy();
        user.addProperty("id", portal.data().newId());
        user.addProperty("phone", phone);
        portal.data().insert("users", user);
        // ARouter opens the screen on the context of its first init (an earlier test's application).
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        LoginByPhoneActivity login = open(Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(app, LoginByPhoneActivity.class).putExtra("loginByCode", false)));
        if (!login.termsCheckText.isSelected()) {
            login.termsLayout.performClick();
        }
        assertEquals(app.getString(R.string.me_find_password), login.sendCodeText.getText().toString());
        login.sendCodeText.performClick();

        FindPwdActivity phoneStep = opened(FindPwdActivity.class);
        assertTrue(phoneStep.phoneEdit.isShown());
        phoneStep.phoneEdit.setText(phone);
        assertTrue(phoneStep.submitButton.isEnabled());
        phoneStep.submitButton.performClick();

        FindPwdActivity codeStep = opened(FindPwdActivity.class);
        assertTrue(codeStep.codeEdit.isShown() && codeStep.pwdEdit.isShown());
        ShadowToast.reset();
        codeStep.sendCodeButton.performClick();
        waitFor(() -> app.getString(R.string.string_code_send_success).equals(ShadowToast.getTextOfLatestToast()));
        String code = portal.codeSentTo(phone);
        codeStep.codeEdit.setText("000000".equals(code) ? "111111" : "000000");
        codeStep.pwdEdit.setText("abc12345");
        codeStep.submitButton.performClick();
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(codeStep.isFinishing());

        codeStep.codeEdit.setText(code);
        codeStep.submitButton.performClick();
        waitFor(codeStep::isFinishing);
        assertEquals(AppFeatureSwitches.hashPassword("abc12345"), portal.data().row("users", "phone", phone).get("password").getAsString());
    }

    /** The Jx login screen opens on code login: its send text sends a code to the phone typed. */
    @Test
    public void theJxLoginScreenSendsACodeToThePhoneTyped() {
        String phone = "13800000033";
        JxLoginActivity screen = open(Robolectric.buildActivity(JxLoginActivity.class));
        screen.phoneEdit.setText(phone);
        screen.findPwdText.performClick();
        waitFor(() -> app.getString(R.string.string_code_send_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(portal.codeSentTo(phone) != null);
    }

    /** Offered one-tap login, the screen shows its link in words, with room to tap it. */
    @Test
    public void theOneTapLoginLinkShowsItsWord() {
        LoginByPhoneActivity screen = open(Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(app, LoginByPhoneActivity.class).putExtra("ONE_LOGIN", true)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.oneLoginText.isShown());
        assertEquals("一键登录", screen.oneLoginText.getText().toString());
        assertTrue(screen.oneLoginText.getWidth() > 0);
    }
}
