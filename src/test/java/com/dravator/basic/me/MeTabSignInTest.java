package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.guide.UrlActivity;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.me.widget.ActivitySignInView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.eltetor.UserInfoManager;
import okhttp3.HttpUrl;
import portal.PortalServer;

/**
 * The me tab of a signed-in user shows the portal's sign-in activity with the user's days, and its
 * sign-in button opens the activity's sign-in page, which the portal serves.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabSignInTest {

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

    @Test
    public void theMeTabShowsTheUsersSignInDaysAndTheSignInTapOpensThePortalsPage() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setId("20001");
        user.setUs("us-20001");
        UserInfoManager.getInstance().saveUserInfo(user);
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        AppLaunch.toHome(launcher);
        AppLaunch.clearStarted();

        AppLaunch.tap(launcher.magicIndicatorMain, "我的");
        // The seed's three days of the user, counted in all as the activity's rule says.
        AppLaunch.waitFor("the sign-in activity", () -> AppLaunch.find(launcher.viewPagerMain, "已累计签到3天") != null);
        ActivitySignInView card = AppLaunch.find(launcher.viewPagerMain, ActivitySignInView.class);
        assertEquals(7, card.binding.rvActivitySignIn.getAdapter().getItemCount());
        assertEquals("立即签到", card.binding.tvSignIn.getText().toString());

        AppLaunch.tap(card.binding.tvSignIn);
        UrlActivity page = AppLaunch.opened(UrlActivity.class).get();
        String url = ((WebBean) page.getIntent().getParcelableExtra("web_bean")).getUrl();
        assertTrue(url, url.contains("activityId=67001") && url.contains("type=1"));
        AppLaunch.waitFor("the page", () -> url.equals(shadowOf(AppLaunch.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl()));
        // The page at that address, as the portal serves it.
        HttpURLConnection served = (HttpURLConnection) new URL(portal.baseUrl() + HttpUrl.get(url).encodedPath().substring(1)).openConnection();
        assertEquals(200, served.getResponseCode());
        try (InputStream in = served.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("signapi/sign/doSign"));
        }
    }
}
