/*
 * Drives the app from its launcher against a local portal at a 360×640dp phone size, and checks
 * two screens by touching their controls. One PortalServer serves both tests. The first test signs
 * a user in, opens the collection from the me tab, deletes its one row with the edit icon and
 * checks the portal's record. The second opens the flash card screen, checks its layout and opens
 * the share and comment panels. Each navigation step calls clearStarted just before the tap whose
 * screen opened() then fetches.
 */
package com.dravator.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.activity.FlyCardActivity;
import com.dravator.basic.main.databinding.FragmentFlyCardBinding;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.me.activity.MyCollectActivity;
import com.dravator.basic.me.fragment.CollectionFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.eltetor.CommentDialogFragment;
import cn.eltetor.FlyCardFragment;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * Written rows and bars at a phone's size, from the launcher, tapped where they show: the
 * collection's delete icon and the flash cards' bar (the leaders card's more entry: HomeSeedJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WrittenCardsTest {

    /**
     * Started once for the class; the tests rely on its seeded data and on its record of writes.
     */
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
    public void theCollectionsDeleteIconRemovesTheRowOnThePortal() {
        // The user is saved before launch so the app starts signed in as 20001, whose collect
        // marks are checked at the end.
        UserInfoBean user = new UserInfoBean();
        user.setId("20001");
        user.setUs("us-20001");
        UserInfoManager.getInstance().saveUserInfo(user);
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        AppLaunch.toHome(launcher);
        AppLaunch.tap(launcher.magicIndicatorMain, "我的");
        // Waits for the collection entry to appear in the pager, since the page may not be filled
        // right after the tab tap.
        AppLaunch.waitFor("the me tab", () -> AppLaunch.find(launcher.viewPagerMain, "我的收藏") != null);
        AppLaunch.clearStarted();
        AppLaunch.tap(launcher.viewPagerMain, "我的收藏");
        MyCollectActivity mine = AppLaunch.opened(MyCollectActivity.class).get();
        CollectionFragment page = (CollectionFragment) mine.fragments[0];
        AppLaunch.waitFor("the seed's collected article", () -> page.adapter != null && page.adapter.getItemCount() == 1);

        // Tapping the edit bar puts the rows in edit mode. The delete icon must then be shown with
        // a real size, so the touch lands on a visible view.
        AppLaunch.tap(mine.editLayout);
        View icon = page.recyclerView.findViewById(R.id.edit_iv);
        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        AppLaunch.touch(icon);
        AppLaunch.waitFor("the row to go", () -> page.adapter.getItemCount() == 0);
        // An empty mark list shows that the delete reached the portal, not only the adapter.
        assertEquals(List.of(), portal.data().marksOf("collect", "20001"));
    }

    @Test
    public void theFlyCardsShareAndCommentButtonsOpenTheirPanels() {
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        AppLaunch.clearStarted();
        AppLaunch.tap(home.getView(), "飞卡");
        FlyCardActivity screen = AppLaunch.opened(FlyCardActivity.class).get();
        FlyCardFragment cards = (FlyCardFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        FragmentFlyCardBinding bar = cards.viewBinding;
        AppLaunch.waitFor("the cards", () -> AppLaunch.find(bar.viewPager2, "市政府召开常务会议 部署今冬明春重点工作") != null);
        // the pager fills the screen between the channel strip and the bar
        assertEquals(bar.magicIndicator.getBottom(), bar.viewPager2.getTop());
        assertEquals(bar.ivHome.getTop(), bar.viewPager2.getBottom());
        assertTrue(bar.viewPager2.getHeight() > bar.getRoot().getHeight() / 2);

        // the share waits for the card's article from the portal
        AppLaunch.waitFor("the share panel", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing() && AppLaunch.find(shown.getWindow().getDecorView(), "微信") != null) {
                return true;
            }
            // Each poll that finds no showing panel with the option text touches share again, so a
            // touch made before the article arrived is repeated.
            AppLaunch.touch(bar.ivShare);
            return false;
        });
        // Dismissed so that the comment check sees only the comment panel.
        ShadowDialog.getLatestDialog().dismiss();
        AppLaunch.touch(bar.ivComment);
        // FragmentStateAdapter tags each page fragment with "f" plus its item id, so "f0" is the
        // page of item id 0. The comment panel is a CommentDialogFragment among that page's
        // children, and the wait ends when its dialog is showing.
        AppLaunch.waitFor("the comments", () -> cards.getChildFragmentManager().findFragmentByTag("f0").getChildFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof CommentDialogFragment && ((CommentDialogFragment) f).getDialog().isShowing()));
    }
}
