package com.dravator.basic.main.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravator.basic.main.launch.AppLaunch.find;
import static com.dravator.basic.main.launch.AppLaunch.guide;
import static com.dravator.basic.main.launch.AppLaunch.passTheGuide;
import static com.dravator.basic.main.launch.AppLaunch.tap;
import static com.dravator.basic.main.launch.AppLaunch.texts;
import static com.dravator.basic.main.launch.AppLaunch.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.BasicFunctionsActivity;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.guide.UrlActivity;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.detail.NewsDetailActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.AdvertManager;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AppInitializer;
import cn.eltetor.NewsFragment;
import cn.eltetor.UserInfoManager;
import portal.PortalData;
import portal.PortalServer;

/**
 * The launcher from the manifest, as the user starts the app: a fresh install asks for the privacy
 * consent, then shows the site's guide and the portal's splash advert; after them the home screen
 * shows the foot tabs of the portal's app config and, on the first foot, the portal's channel tabs
 * with their pages; a refusal offers the basic functions; a later start doesn't ask again.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashMainActivityTest {

    private static PortalServer portal;
    private Application app;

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
    }

    /** The launcher on a fresh install, against the portal stand-in, as AppLaunch starts it. */
    private ActivityController<SplashMainActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashMainActivity.class.getName(), intent.getComponent().getClassName());
        return AppLaunch.launch(portal);
    }

    /** Waits for the launch to finish and for the first foot's channel tabs from the portal. */
    private MainFragment waitForHome(SplashMainActivity activity) {
        return AppLaunch.toHome(activity);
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
        List<String> channels = List.of("推荐", "要闻", "本地", "视频", "图集", "专题", "直播", "听闻", "媒体号", "互动", "随手拍", "拍拍", "电视", "广播", "飞卡", "政务");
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
        SplashMainActivity activity = launch().get();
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
    public void tappingEachFootTabShowsItsPage() {
        SplashMainActivity activity = launch().get();
        activity.getPrivacyView().okView.performClick();
        waitForHome(activity);
        List<String> feet = List.of("首页", "服务", "我的");
        // each foot with a text of its page: the portal's services, the sign-in of 我的, the channels
        for (String[] foot : new String[][]{{"服务", "社保查询"}, {"我的", "登录/注册"}, {"首页", "推荐"}}) {
            tap(activity.magicIndicatorMain, foot[0]);
            int position = feet.indexOf(foot[0]);
            waitFor(foot[0] + "'s page", () -> activity.viewPagerMain.getCurrentItem() == position
                    && find(activity.getMVuPagerAdapter().getFragment(position).getView(), foot[1]) != null);
        }
    }

    @Test
    public void aNewsListRefreshesAndLoadsMoreTwiceWithThePortalsNewRows() {
        SplashMainActivity activity = launch().get();
        activity.getPrivacyView().okView.performClick();
        MainFragment home = waitForHome(activity);
        tap(home.getView(), "要闻");
        NewsFragment news = (NewsFragment) home.getFragmentList().get(1);
        waitFor("要闻's rows", () -> titles(news).size() == 2);
        for (int round = 1; round <= 2; round++) {
            // the portal publishes twelve newer articles in 要闻: a page of ten, then the rest
            for (int i = 0; i < 12; i++) {
                JsonObject row = portal.data().row("news", "id", "10001").deepCopy();
                row.addProperty("id", portal.data().newId());
                row.addProperty("title", "新稿" + round + "-" + i);
                row.addProperty("shorttitle", "新稿" + round + "-" + i);
                row.addProperty("publishTime", "2025-01-0" + round + " 10:" + (10 + i) + ":00");
                portal.data().insert("news", row);
            }
            String newest = "新稿" + round + "-11";
            String oldest = "新稿" + round + "-0";
            assertTrue(news.refreshLayout.autoRefresh());
            waitFor("the refreshed page", () -> titles(news).size() == 10 && titles(news).get(0).equals(newest)
                    && news.refreshLayout.getState() == RefreshState.None);
            assertFalse(titles(news).contains(oldest));
            assertTrue(news.refreshLayout.autoLoadMore());
            waitFor("the next page", () -> titles(news).size() > 10 && titles(news).contains(oldest)
                    && news.refreshLayout.getState() == RefreshState.None);
        }
    }

    /**
     * The home's first channel, 推荐, shows the portal's style card among its news (图说城市, a
     * picture card of two of its news): the card's row shows its header with the card's title, and
     * its pictures.
     */
    @Test
    public void theFirstChannelShowsThePortalsStyleCardWithItsTitle() {
        SplashMainActivity activity = launch().get();
        activity.getPrivacyView().okView.performClick();
        MainFragment home = waitForHome(activity);
        NewsFragment news = (NewsFragment) home.getFragmentList().get(0);
        int[] card = {-1};
        waitFor("推荐's style card", () -> {
            List<?> data = news.adapter == null ? List.of() : news.adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof NewsItemBean && ((NewsItemBean) data.get(i)).getContentType() == 20) {
                    card[0] = i;
                }
            }
            return card[0] >= 0;
        });
        NewsItemBean item = (NewsItemBean) news.adapter.getData().get(card[0]);
        assertEquals(2, item.getStyleCardBean().getPhotoCarouselCardBeans().size());

        RecyclerView list = news.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40_000);
        View row = list.findViewHolderForAdapterPosition(news.adapter.getHeaderLayoutCount() + card[0]).itemView;
        TextView title = row.findViewById(R.id.tv_title);
        assertEquals("图说城市", title.getText().toString());
        assertTrue(title.isShown() && title.getWidth() > 0 && title.getHeight() > 0);
        View pictures = row.findViewById(R.id.cv_photo_standard);
        assertTrue(pictures.isShown() && pictures.getHeight() > 0);
    }

    private static List<String> titles(NewsFragment news) {
        List<String> titles = new ArrayList<>();
        for (Object item : news.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        return titles;
    }

    @Test
    public void readingTwoArticlesSignedInReportsEachReadAndAddsItsPoints() {
        // the portal's user 20001 (120 points) is signed in: the app keeps its id, phone and token
        UserInfoBean user = new UserInfoBean();
        user.setId("20001");
        user.setPhone("13800000001");
        user.setUs("us-20001");
        user.setIntegral("120");
        UserInfoManager.getInstance().saveUserInfo(user);
        MainFragment home = waitForHome(launch().get());
        AppLaunch.clearStarted();
        tap(home.getView(), "要闻");
        NewsFragment news = (NewsFragment) home.getFragmentList().get(1);
        waitFor("要闻's rows", () -> titles(news).size() >= 2);
        for (int i = 0; i < 2; i++) {
            JsonObject row = portal.data().row("news", "id", ((NewsItemBean) news.adapter.getData().get(i)).getId());
            long read = PortalData.num(row, "visitCount");
            AppLaunch.tapRow(news.recyclerView, news.adapter.getHeaderLayoutCount() + i);
            AppLaunch.opened(NewsDetailActivity.class);
            // the portal counts the read
            waitFor("the read of " + row.get("id"), () -> PortalData.num(row, "visitCount") == read + 1);
        }
        // and gives a point for each
        waitFor("the points", () -> "122".equals(UserInfoManager.getInstance().getUserInfo().getIntegral()));
        assertEquals(2, portal.data().rows("integralDetails",
                x -> "20001".equals(x.get("userId").getAsString()) && "read".equals(x.get("eventCode").getAsString())).size());
    }

    @Test
    public void aFirstStartShowsTheGuideThenThePortalsSplashAdvertUntilItEnds() {
        SplashMainActivity activity = launch().get();
        activity.getPrivacyView().okView.performClick();
        waitFor("the guide", () -> guide(activity) != null);
        assertEquals(BaseLaunchActivity.LaunchState.GUIDE, activity.launchState());

        // The site's two guide pages, swiped through; a tap on the last one ends the guide.
        assertEquals(List.of(R.drawable.navguide1, R.drawable.navguide2), passTheGuide(guide(activity)));
        waitFor("the splash advert", () -> activity.getAdvertFragment() != null && activity.getAdvertFragment().isAdded());
        List<SplashADBean> adverts = activity.getAdvertFragment().requireArguments().getParcelableArrayList("adList");
        assertEquals(1, adverts.size());
        assertEquals(portal.baseUrl() + "statics/images/advert1.png", adverts.get(0).getPath());
        assertEquals(BaseLaunchActivity.LaunchState.AD_SHOWING, activity.launchState());

        // The advert ends by itself after its three seconds, and the home is there.
        MainFragment home = waitForHome(activity);
        assertNull(activity.getAdvertFragment().getActivity());
        assertEquals(List.of("首页", "服务", "我的"), texts(activity.magicIndicatorMain));
        assertFalse(home.channelTitles.isEmpty());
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
    public void theBasicFunctionsListTheNewsOfTheSitesNewsChannel() {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        launcher.getPrivacyView().cancelView.performClick();
        waitFor("the basic functions dialog", () -> ShadowDialog.getLatestDialog() != null);
        AppLaunch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                launcher.getString(R.string.main_basic_function_enter));
        BasicFunctionsActivity basic = AppLaunch.opened(BasicFunctionsActivity.class).get();

        // The news channel's list (json/channel/news/list.json) and carousel: the basic functions
        // keep the news that have a page of their own, and each opens as that page.
        View screen = basic.getWindow().getDecorView();
        NewsFragment news = (NewsFragment) basic.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // the list is settled once the leaders card, which the app asks for after the news, is in it
        waitFor("the news and the leaders card", () -> news.adapter != null && titles(news).contains("老旧小区改造惠及三万户居民")
                && news.adapter.getData().stream().anyMatch(item -> ((NewsItemBean) item).getLeaderCardBeans() != null));
        AppLaunch.clearStarted();
        tap(AppLaunch.find(screen, CommonCarouselView.class), "非遗市集开市 老手艺迎来新客人");
        assertEquals(portal.baseUrl() + "statics/news/detail.html?contentId=10007",
                AppLaunch.opened(UrlActivity.class).get().urlFragment.webBean.getUrl());
        AppLaunch.tapRow(news.recyclerView, news.adapter.getHeaderLayoutCount() + titles(news).indexOf("老旧小区改造惠及三万户居民"));
        assertEquals(portal.baseUrl() + "statics/news/detail.html?contentId=10003",
                AppLaunch.opened(UrlActivity.class).get().urlFragment.webBean.getUrl());

        // Leaving asks first: cancelled, the basic functions stay.
        AppLaunch.tap(basic.findViewById(R.id.tv_exit));
        AppLaunch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), basic.getString(R.string.cancel));
        assertFalse(basic.isFinishing());
        assertTrue(AppFeatureSwitches.isFirstLaunchBasicFunction(basic));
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
