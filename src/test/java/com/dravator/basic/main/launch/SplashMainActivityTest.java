package com.dravator.basic.main.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.news.NewsPortal;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.AppInitializer;
import cn.eltetor.AudioPlayerManager;
import portal.PortalServer;

/**
 * The launcher from the manifest, as the user starts the app: a fresh install asks for the privacy
 * consent; after it the home screen shows the foot tabs of the portal's app config and, on the
 * first foot, the portal's channel tabs with their pages; a refusal offers the basic functions;
 * a later start doesn't ask again.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashMainActivityTest {

    private static PortalServer portal;
    private Application app;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
        // As the start command does: the app's base address and every full address go to the
        // stand-in.
        NewsPortal.redirectAll(portal);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
    }

    @AfterClass
    public static void stopPortal() {
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // The app starts with no audio playing: an earlier test's player stays in the shared
        // manager, its notification listening on that test's application.
        AudioPlayerManager.getInstance().setAudioPlayer(null);
        // Robolectric binds no in-process service by itself: the request service that the
        // presenters bind is handed over as the system would.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    private ActivityController<SplashMainActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashMainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SplashMainActivity> controller =
                Robolectric.buildActivity(SplashMainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the launch to finish and for the first foot's channel tabs from the portal. */
    private MainFragment waitForHome(SplashMainActivity activity) {
        waitFor("the launch to finish",
                () -> activity.launchState() == BaseLaunchActivity.LaunchState.FINISHED);
        waitFor("the home page", () -> activity.getMVuPagerAdapter() != null
                && activity.getMVuPagerAdapter().getFragment(0) instanceof MainFragment);
        MainFragment home = (MainFragment) activity.getMVuPagerAdapter().getFragment(0);
        waitFor("the portal's channels", () -> !home.channelTitles.isEmpty());
        return home;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void aFreshStartAsksForConsentThenShowsTheHomeWithThePortalsChannels() {
        SplashMainActivity activity = launch().get();
        PrivacyView privacy = activity.getPrivacyView();
        assertNotNull(privacy);
        assertTrue(privacy.isShown());
        assertEquals(BaseLaunchActivity.LaunchState.CHECKING, activity.launchState());

        privacy.okView.performClick();
        MainFragment home = waitForHome(activity);

        assertTrue(AppInitializer.INSTANCE.isPrivacyAgreed(activity));
        assertNull(activity.getPrivacyView());
        // The foot tabs are the portal's app config: 首页, 服务, 我的.
        List<String> feet = texts(activity.magicIndicatorMain);
        assertEquals(List.of("首页", "服务", "我的"), feet);
        // The first foot (channel 100, 新闻) shows the portal's sub-channels as its tabs, in the
        // portal's order, each with its page.
        List<String> channels = List.of("推荐", "要闻", "本地", "视频", "图集", "专题", "直播", "听闻");
        assertEquals(channels, home.channelTitles);
        assertEquals(channels.size(), home.getFragmentList().size());
        assertTrue(texts(home.getView()).containsAll(channels));
    }

    /**
     * The home lays the feet out at the bottom with the pages above them; tapping 我的 opens the me
     * page, whose entries read as words and whose function list shows its rows.
     */
    @Test
    public void theMeFootOpensTheMePageWithItsEntriesAndFunctionRows() {
        SplashMainActivity activity = Robolectric.buildActivity(SplashMainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().visible().get();
        activity.getPrivacyView().okView.performClick();
        waitForHome(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the pages get room above the feet", activity.viewPagerMain.getHeight() > 0
                && activity.viewPagerMain.getBottom() <= activity.magicIndicatorMain.getTop());

        View me = find(activity.magicIndicatorMain, "我的");
        while (!me.isClickable()) me = (View) me.getParent();
        me.performClick();
        waitFor("the me page", () -> activity.viewPagerMain.getCurrentItem() == 2
                && find(activity.viewPagerMain, "个人信息") != null);
        List<String> texts = texts(activity.viewPagerMain);
        assertTrue(texts.toString(), texts.containsAll(List.of("我的收藏", "我的评论", "我的消息", "阅读历史", "积分明细",
                "个人信息", "字体大小", "更多设置")));
    }

    /** The shown view under the given one that reads the text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void refusingTheConsentOffersTheBasicFunctions() {
        SplashMainActivity activity = launch().get();
        activity.getPrivacyView().cancelView.performClick();
        waitFor("the basic functions dialog", () -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = texts(dialog.getWindow().getDecorView());
        assertTrue(texts.contains(activity.getString(R.string.main_basic_function_title)));
        assertTrue(texts.contains(activity.getString(R.string.main_basic_function_enter)));
        // Nothing is agreed and the launcher stays, waiting for the choice.
        assertFalse(AppInitializer.INSTANCE.isPrivacyAgreed(activity));
        assertFalse(activity.isFinishing());
        assertEquals(BaseLaunchActivity.LaunchState.CHECKING, activity.launchState());
    }

    @Test
    public void aLinkToTheAppOpensThePageItRedirectsTo() {
        ActivityController<SplashMainActivity> controller = launch();
        controller.get().getPrivacyView().okView.performClick();
        waitForHome(controller.get());
        String page = portal.baseUrl() + "h5/shop/index.html?id=1";
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens that the start opened
        }

        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("cityapp://h5?redirect_url=" + android.net.Uri.encode(page))));
        Intent[] started = new Intent[1];
        waitFor("the linked page", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        WebBean web = started[0].getParcelableExtra("web_bean");
        assertEquals(page, web.getUrl());
    }

    @Test
    public void aLaterStartDoesNotAskAgain() {
        ActivityController<SplashMainActivity> first = launch();
        first.get().getPrivacyView().okView.performClick();
        waitForHome(first.get());
        first.pause().stop().destroy();

        SplashMainActivity second = launch().get();
        assertNull(second.getPrivacyView());
        waitForHome(second);
    }
}
