package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.guide.UrlActivity;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.me.activity.IntegralDetailActivity;
import com.dravator.basic.me.fragment.MeFragment;
import com.dravator.basic.me.widget.ActivitySignInView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.eltetor.UserInfoManager;
import okhttp3.HttpUrl;
import portal.PortalServer;

/**
 * The me tab of a signed-in user shows the portal's sign-in activity with the user's days, and its
 * sign-in button opens the activity's sign-in page, which the portal serves; the day signed there
 * adds its points on the me tab and on the points page.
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
        user.setPhone("13800000001");
        UserInfoManager.getInstance().saveUserInfo(user);
        ActivityController<SplashMainActivity> start = AppLaunch.launch(portal);
        SplashMainActivity launcher = start.get();
        AppLaunch.toHome(launcher);
        AppLaunch.clearStarted();

        AppLaunch.tap(launcher.magicIndicatorMain, "我的");
        // The seed's three days of the user, counted in all as the activity's rule says.
        AppLaunch.waitFor("the sign-in activity", () -> AppLaunch.find(launcher.viewPagerMain, "已累计签到3天") != null);
        ActivitySignInView card = AppLaunch.find(launcher.viewPagerMain, ActivitySignInView.class);
        assertEquals(7, card.binding.rvActivitySignIn.getAdapter().getItemCount());
        assertEquals("立即签到", card.binding.tvSignIn.getText().toString());
        AppLaunch.waitFor("the user's points", () -> AppLaunch.find(launcher.viewPagerMain, "120") != null);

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

        // The page's script signs today as the user (a browser runs it; Robolectric's web view does not).
        HttpURLConnection sign = (HttpURLConnection) new URL(portal.baseUrl() + "signapi/sign/doSign").openConnection();
        sign.setDoOutput(true);
        sign.getOutputStream().write("id=67001&userId=20001&type=1&repairDate=".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, sign.getResponseCode());
        // Back on the me tab (its own ten seconds between refreshes gone by): the day's 5 points are added.
        page.finish();
        for (Fragment tab : launcher.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof MeFragment) {
                    ((MeFragment) f).setLastRefreshTime(0L);
                }
            }
        }
        start.pause().resume();
        AppLaunch.waitFor("the points of the day", () -> AppLaunch.find(launcher.viewPagerMain, "125") != null
                && AppLaunch.find(launcher.viewPagerMain, "已累计签到4天") != null);

        // The points page (by its route: this build's 积分 opens the web page) shows the day's task
        // done with its points, and the entry under the rule's name.
        ARouter.getInstance().build("/me/activity/IntegralDetailActivity").navigation(launcher);
        IntegralDetailActivity points = AppLaunch.opened(IntegralDetailActivity.class).get();
        RecyclerView tasks = AppLaunch.find(points.viewPager, RecyclerView.class);
        AppLaunch.waitFor("the tasks", () -> tasks.getAdapter().getItemCount() == 5);
        String signTask = String.join("|", AppLaunch.rowTexts(tasks));
        assertTrue(signTask, signTask.contains("已完成|每日签到|完成1/1个，奖励5积分"));
        AppLaunch.tap(points.magicIndicator, "积分明细");
        AppLaunch.waitFor("the entry", () -> AppLaunch.texts(points.viewPager).containsAll(List.of("每日签到", "5积分")));
    }
}
