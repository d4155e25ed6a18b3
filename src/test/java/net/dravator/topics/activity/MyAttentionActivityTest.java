package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/** 我的关注 of a signed-in user: its 用户 tab lists the users the portal says they follow, with their fans. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyAttentionActivityTest {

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
    public void theUsersTabListsTheFollowedUser() {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        AppLaunch.toHome(launcher);
        AppLaunch.clearStarted();
        // The seed's user 20001, signed in, follows 20002 (小雨).
        UserInfoBean user = new UserInfoBean();
        user.setId("20001");
        user.setUs("us-20001");
        UserInfoManager.getInstance().saveUserInfo(user);
        ARouter.getInstance().build("/topics/MyAttentionActivity").navigation(ApplicationProvider.getApplicationContext());
        MyAttentionActivity screen = AppLaunch.opened(MyAttentionActivity.class).get();

        TabLayout tabs = screen.binding.tlTabs;
        AppLaunch.tap(tabs.getTabAt(1).view);
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        assertEquals(tabs.getWidth(), screen.binding.viewPager.getWidth());
        AppLaunch.waitFor("the followed user", () -> AppLaunch.find(screen.binding.viewPager, "小雨") != null);
        // with the fans the portal counts for them: 20001 alone
        assertNotNull(AppLaunch.find(screen.binding.viewPager, "1粉丝"));
    }
}
