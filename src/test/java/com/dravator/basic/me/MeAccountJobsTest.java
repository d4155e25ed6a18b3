/*
 * Runs the me tab's account jobs through the whole app against one portal server shared by every
 * test of the class. Each test signs user 20001 in on the device, launches the app to its home and
 * shows the me tab. It then taps rows of that page by their text and checks what the portal stored
 * or what the opened screen shows. The portal's data is not reset between tests, so a change one
 * test makes stays for the tests after it.
 */
package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.guide.UrlActivity;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.me.activity.BindOrModifyPhoneActivity;
import com.dravator.basic.me.activity.HeadImageUploadCallback;
import com.dravator.basic.me.activity.InviteCodeActivity;
import com.dravator.basic.me.activity.ModifyInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.ConnectException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.eltetor.LoadingDialog;
import cn.eltetor.UserInfoManager;
import portal.PortalData;
import portal.PortalServer;

/**
 * Jobs of the me tab against the portal: changing the phone with the code sent to it, a failed
 * avatar upload, the points of an invitation, and the site's safe center page.
 */
@RunWith(RobolectricTestRunner.class)
public class MeAccountJobsTest {

    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    /** The portal's user 20001 signed in, the app started to the home and its me tab showing. */
    private static SplashMainActivity meTab() {
        // The device copy carries only the id, the phone and the session; the name and other
        // details are the portal's.
        UserInfoBean user = new UserInfoBean();
        user.setId("20001");
        user.setPhone("13800000001");
        user.setUs("us-20001");
        UserInfoManager.getInstance().saveUserInfo(user);
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        AppLaunch.toHome(launcher);
        // The launch starts screens of its own, and they are cleared here. Without this, the
        // screens the later taps open could not be told apart from them.
        AppLaunch.clearStarted();
        AppLaunch.tap(launcher.magicIndicatorMain, "我的");
        // The me page has been drawn once a row with this text exists in the pager, and the tests
        // tap their rows in that same pager.
        AppLaunch.waitFor("the me tab", () -> AppLaunch.find(launcher.viewPagerMain, "安全中心") != null);
        return launcher;
    }

    @Test
    public void theCodeSentToTheNewPhoneChangesIt() {
        SplashMainActivity launcher = meTab();
        AppLaunch.tap(launcher.viewPagerMain, "个人信息");
        ModifyInfoActivity profile = AppLaunch.opened(ModifyInfoActivity.class).get();
        AppLaunch.tap(profile.bindPhoneRowView);
        BindOrModifyPhoneActivity screen = AppLaunch.opened(BindOrModifyPhoneActivity.class).get();
        assertEquals("更换手机号", screen.titleView.getText().toString());

        String phone = "13800000072";
        screen.phoneEdit.setText(phone);
        AppLaunch.tap(screen.sendCodeView);
        AppLaunch.waitFor("the portal's code", () -> portal.codeSentTo(phone) != null);
        String code = portal.codeSentTo(phone);
        // The chosen code always differs from the one sent: 000000 becomes 111111, and any other
        // code becomes 000000.
        screen.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        AppLaunch.tap(screen.registerButton);
        // The refused try leaves the screen open, so the right code is typed into the same screen
        // next.
        AppLaunch.waitFor("the refusal", () -> ShadowToast.showedToast("验证码错误或已过期"));

        screen.codeEdit.setText(code);
        AppLaunch.tap(screen.registerButton);
        AppLaunch.waitFor("the change", screen::isFinishing);
        // The portal's row for user 20001 is checked, not the device copy.
        assertEquals(phone, PortalData.str(portal.data().row("users", "id", "20001"), "phone"));
    }

    /** A checked avatar whose temporary file fails to upload closes the upload's wait and says so. */
    @Test
    public void aFailedTemporaryAvatarUploadClosesTheWait() {
        SplashMainActivity launcher = meTab();
        AppLaunch.tap(launcher.viewPagerMain, "个人信息");
        ModifyInfoActivity profile = AppLaunch.opened(ModifyInfoActivity.class).get();
        // The test shows the wait dialog itself, as an upload does, so the callback's error has to
        // close it without any help.
        Dialog wait = LoadingDialog.show(profile, "正在上传头像...", true, null);

        // The error is handed straight to the callback, so no request reaches the portal.
        new HeadImageUploadCallback(profile, new UploadHeadImgParams()).onError(new ConnectException());

        assertFalse(wait.isShowing());
        assertEquals("网络不给力，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInviteCodeTakenEarnsTheInvitationsPoints() {
        SplashMainActivity launcher = meTab();
        AppLaunch.tap(launcher.viewPagerMain, "我的邀请码");
        InviteCodeActivity screen = AppLaunch.opened(InviteCodeActivity.class).get();
        // The user types this code on the invite page, and the commit sends it to the portal.
        screen.inviteCodeInput.setText("LXY002");
        AppLaunch.tap(screen.commitView);
        // The points count as earned once the portal has a points row for user 20001 whose event
        // is inviteCode.
        AppLaunch.waitFor("the invitation's points", () -> !portal.data().rows("integralDetails",
                x -> "20001".equals(PortalData.str(x, "userId")) && "inviteCode".equals(PortalData.str(x, "eventCode"))).isEmpty());
        // Taking the code also records the inviter on the user's row as user 20002.
        assertEquals("20002", PortalData.str(portal.data().row("users", "id", "20001"), "invitedBy"));
    }

    @Test
    public void theSafeCenterOpensThePortalsPageOfTheSite() throws Exception {
        SplashMainActivity launcher = meTab();
        AppLaunch.tap(launcher.viewPagerMain, "安全中心");
        String url = AppLaunch.opened(UrlActivity.class).get().urlFragment.webBean.getUrl();
        // The link must start with the app's own address, and only the part after it is fetched
        // from the portal.
        String own = "https://portal.example/";
        assertTrue(url, url.startsWith(own));
        // the portal stands at the app's own address (the site's base ends with a slash and the page's
        // path starts with one: the portal takes "//" as "/", and this JDK's HttpServer refuses it)
        try (InputStream page = new URL(portal.baseUrl() + url.substring(own.length()).replaceFirst("^/+", "")).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            // The page must be the safe center itself, with its title and this text.
            assertTrue(html, html.contains("<title>安全中心</title>") && html.contains("城市新闻"));
        }
    }
}
