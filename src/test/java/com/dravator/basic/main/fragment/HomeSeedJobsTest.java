package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.activity.FlyCardActivity;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.news.activity.CqljPolicyActivity;
import com.dravator.zxing.ScanActivity;

import net.dravator.miniprogram.AppHostConfig;
import net.dravator.miniprogram.InfoDialogFragment;
import net.dravator.miniprogram.MiniProgramWebFragment;
import net.dravator.miniprogram.PrefsHolder;
import net.dravator.miniprogram.core.MiniProgramActivity;
import net.dravator.topics.R;
import net.dravator.topics.fragment.InteractionTopicFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.List;

import portal.PortalServer;

/**
 * The jobs that the seed's home reaches by taps: each channel tab of the portal's app config shows
 * its page with the portal's content, and the top bar's scan and mini program tools open theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSeedJobsTest {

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

    /** Taps the channel's tab and waits for the page to show the text. */
    private static Fragment tabShows(MainFragment home, String channel, String text) {
        AppLaunch.tap(home.getView(), channel);
        int position = home.channelTitles.indexOf(channel);
        AppLaunch.waitFor(channel + "'s page", () -> home.viewPager.getCurrentItem() == position);
        Fragment page = home.getFragmentList().get(position);
        AppLaunch.waitFor(text + " on " + channel, () -> page.getView() != null
                && AppLaunch.texts(page.getView()).stream().anyMatch(shown -> shown.trim().equals(text)));
        return page;
    }

    @Test
    public void eachChannelTabShowsItsPageWithThePortalsContent() {
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        assertTrue(home.channelTitles.toString(), home.channelTitles.containsAll(
                List.of("媒体号", "互动", "随手拍", "拍拍", "电视", "广播", "飞卡", "政务")));

        tabShows(home, "媒体号", "城市融媒");
        Fragment community = tabShows(home, "互动", "今天的晚霞太美了，随手一拍。");
        // the channel's plate is the portal's, so its posts may be added to from here
        View publish = community.requireView().findViewById(R.id.iv_publish);
        assertEquals(View.VISIBLE, publish.getVisibility());
        // over its posts, the row of its plate's topics
        InteractionTopicFragment topics = (InteractionTopicFragment) community;
        AppLaunch.waitFor("the topics row", () -> topics.adapter.getHeaderLayoutCount() > 0);
        List<String> row = AppLaunch.texts(AppLaunch.row(AppLaunch.find(community.requireView(), RecyclerView.class), 0));
        assertTrue(row.toString(), row.contains("晒晒我家小区的冬天"));
        tabShows(home, "随手拍", "雪后的滨河公园");
        tabShows(home, "拍拍", "滨河公园的第一场雪");
        tabShows(home, "电视", "新闻综合频道");
        tabShows(home, "广播", "交通广播 FM91.8");

        // the flash card opens its own screen with the news of its channel
        AppLaunch.clearStarted();
        AppLaunch.tap(home.getView(), "飞卡");
        FlyCardActivity cards = AppLaunch.opened(FlyCardActivity.class).get();
        AppLaunch.waitFor("the flash cards", () -> AppLaunch.find(cards.getWindow().getDecorView(), "市政府召开常务会议 部署今冬明春重点工作") != null);

        // the policy channel, one of 政务's channels, opens the policies of the portal
        Fragment affairs = tabShows(home, "政务", "政策");
        AppLaunch.clearStarted();
        AppLaunch.tap(affairs.getView(), "政策");
        CqljPolicyActivity policies = AppLaunch.opened(CqljPolicyActivity.class).get();
        AppLaunch.waitFor("the policy institutions", () -> AppLaunch.find(policies.getWindow().getDecorView(), "市发展和改革委员会") != null);
    }

    /** The top bar's button of that tool. */
    private static View tool(View view, String toolType) {
        if (view.getTag() instanceof NavListBean && toolType.equals(((NavListBean) view.getTag()).getToolType()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tool(((ViewGroup) view).getChildAt(i), toolType);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTopBarsScanAndMiniProgramToolsOpenTheirScreens() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the mini program SDK's server, which the app's start names by the portal's fixed address
        AppHostConfig.host = portal.baseUrl();
        PrefsHolder.preferences = null;
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());

        AppLaunch.clearStarted();
        View scan = tool(home.titleBar, "scan");
        assertNotNull("no scan button", scan);
        AppLaunch.tap(scan);
        Intent[] started = new Intent[1];
        AppLaunch.waitFor("the scan screen", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ScanActivity.class.getName(), started[0].getComponent().getClassName());

        View menu = tool(home.titleBar, "outlink");
        assertNotNull("no mini program button", menu);
        AppLaunch.tap(menu);
        View list = home.childChannelPopup.getContentView();
        AppLaunch.waitFor("the mini programs", () -> AppLaunch.find(list, "公交查询") != null);
        assertEquals(List.of("生活缴费", "预约挂号", "公交查询"), AppLaunch.texts(list));
        // the menu hangs under the button, its rows on the screen
        int[] button = new int[2];
        int[] row = new int[2];
        menu.getLocationOnScreen(button);
        for (String name : List.of("生活缴费", "预约挂号", "公交查询")) {
            View shown = AppLaunch.find(list, name);
            shown.getLocationOnScreen(row);
            assertTrue(name, row[0] >= 0 && row[0] + shown.getWidth() <= app.getResources().getDisplayMetrics().widthPixels
                    && row[1] > button[1] + menu.getHeight() / 2 && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
        // each program of the menu has its package on the portal: 公交查询's page is shown
        AppLaunch.clearStarted();
        AppLaunch.touch(AppLaunch.find(list, "公交查询"));
        MiniProgramActivity program = AppLaunch.opened(MiniProgramActivity.class).get();
        File index = new File(app.getFilesDir(), "xhmpapps/gongjiao/index.html");
        AppLaunch.waitFor("公交查询's introduction and package", () -> index.exists() && dialog(program) != null);
        dialog(program).dismiss();
        ShadowWebView web = shadowOf((WebView) ((MiniProgramWebFragment) program.getSupportFragmentManager().getFragments().get(0)).webView);
        AppLaunch.waitFor("公交查询's page", () -> ("file://" + index.getAbsolutePath()).equals(web.getLastLoadedUrl()));
    }

    private static InfoDialogFragment dialog(MiniProgramActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoDialogFragment) {
                return (InfoDialogFragment) f;
            }
        }
        return null;
    }
}
