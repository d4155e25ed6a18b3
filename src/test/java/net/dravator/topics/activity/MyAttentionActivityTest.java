package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RefreshPostPropertiesEvent;
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.google.android.material.tabs.TabLayout;

import net.dravator.topics.fragment.UserPostListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import portal.PortalServer;

/**
 * 我的关注 of a signed-in user: its 用户 tab lists the users the portal says they follow, with their
 * fans; a followed user's page shows 已关注 after the sign-in's follows are kept, and 关注 after
 * an unfollow; her post opens without the author's 删除 and 编辑.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyAttentionActivityTest {

    private static PortalServer portal;
    private final CountDownLatch communityFollowsKept = new CountDownLatch(1);
    private boolean cityFollowsKept;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    @Subscribe
    public void onEvent(RefreshPraiseAttentionEvent event) {
        communityFollowsKept.countDown();
    }

    @Subscribe
    public void onEvent(RefreshPostPropertiesEvent event) {
        cityFollowsKept = true;
    }

    @Test
    public void theUsersTabListsTheFollowedUser() throws InterruptedException {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        AppLaunch.toHome(launcher);
        AppLaunch.clearStarted();
        // The seed's user 20001 (13800000001) signs in as the login screen does; she follows 20002
        // (小雨) in the community. The city circle's follows are kept last (its answer waits for
        // the main looper), over the community's rows of the same ids.
        EventBus.getDefault().register(this);
        AppLaunch.signIn(portal, "13800000001");
        EventBus.getDefault().post(new LoginSuccessEvent("20001"));
        assertTrue(communityFollowsKept.await(20, TimeUnit.SECONDS));
        AppLaunch.waitFor("the city circle's follows", () -> cityFollowsKept);
        EventBus.getDefault().unregister(this);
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
        assertNotNull(AppLaunch.find(page.binding.scFollow, "已关注"));
        AppLaunch.waitFor("her page", () -> AppLaunch.find(page.binding.scUserName, "小雨") != null);
        AppLaunch.tap(page.binding.scFollow);
        AppLaunch.waitFor("the unfollow", () -> AppLaunch.find(page.binding.scFollow, "关注") != null);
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
