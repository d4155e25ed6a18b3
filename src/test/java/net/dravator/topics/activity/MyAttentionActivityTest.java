package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.google.android.material.tabs.TabLayout;

import net.dravator.topics.fragment.UserPostListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * 我的关注 of a signed-in user: its 用户 tab lists the users the portal says they follow, with their
 * fans, and a followed user's post opens without the author's 删除 and 编辑.
 */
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

        // 小雨's page lists her post; opened by a visitor, it offers no 删除 or 编辑.
        AppLaunch.clearStarted();
        AppLaunch.tap(screen.binding.viewPager, "小雨");
        UserPageActivity page = AppLaunch.opened(UserPageActivity.class).get();
        String text = "今天的晚霞太美了，随手一拍。";
        AppLaunch.waitFor("her post", () -> AppLaunch.find(page.getWindow().getDecorView(), text) != null);
        AppLaunch.clearStarted();
        UserPostListFragment posts = (UserPostListFragment) page.getSupportFragmentManager().findFragmentByTag("f0");
        AppLaunch.tapRow(posts.recyclerView, posts.postListAdapter.getHeaderLayoutCount());
        View post = AppLaunch.opened(ScPostDetailActivity.class).get().getWindow().getDecorView();
        AppLaunch.waitFor("the post", () -> AppLaunch.find(post, text) != null);
        assertNull(AppLaunch.find(post, "删除"));
        assertNull(AppLaunch.find(post, "编辑"));
    }
}
