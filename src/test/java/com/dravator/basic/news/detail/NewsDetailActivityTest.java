/*
 * Drives the article screen under Robolectric against one PortalServer, which is started for the
 * class and stopped after its last test. setUp wires the app's singletons by hand: the activity
 * and toast helpers, ARouter routes, a parsed AppTheme and RetrofitManager, with the theme and
 * Retrofit both pointed at the portal's base URL. It also binds ALogicService in-process. Each
 * test opens an article through openArticle, which waits for the detail, then acts on the bottom
 * bar, on the comment list from openComments, or on the page's JS bridge. waitFor drains the main
 * looper between polls, so callbacks posted from request threads run on the test thread.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.me.activity.MyCollectActivity;
import com.dravator.basic.me.fragment.CollectionFragment;
import com.dravator.basic.news.fragment.NewsDetailFragment;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * The article screen a news item opens, given the item's id: it shows the article the portal
 * stand-in holds; a comment written on its bottom bar is counted and comes back in the article's
 * comment list; deleting a comment there drops it with its replies from the article's total; an
 * article collected on its bottom bar is listed in the user's collection; its share shows the share
 * panel, whose target answers (the share service is not there); the page's read-aloud button reads
 * the article through the app's TTS service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsDetailActivityTest {

    private static PortalServer portal;
    private Application app;

    @BeforeClass
    public static void startPortal() throws Exception {
        // Port 0 is passed, so no address is fixed in the tests; everything reads the address back
        // through portal.baseUrl().
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Before
    public void setUp() {
        // The Robolectric application from @Config, which is handed to every helper below before
        // any screen is built.
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        // Routes are registered and ARouter initialised before any activity exists, so navigation
        // from the screens under test can resolve.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // A minimal theme with a site id, a list image ratio and a theme colour, parsed through
        // Gson as a fetched config would be; its base URL is replaced with the portal's right
        // after.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"listviewRatio\":\"16:9\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        // The theme and Retrofit both get the portal's URL, so requests built from either one
        // reach the same server.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // Robolectric does not bind real services. Registering this created service's binder under
        // its ComponentName makes any bindService to ALogicService connect to this in-process
        // instance.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Polls the condition for up to 10 seconds of wall time and returns as soon as it holds,
     * without idling if it already holds. Otherwise it idles the main looper, so posted callbacks
     * run, and sleeps 20 ms before checking again. It fails with "timed out" once the deadline has
     * passed.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turned into an AssertionError, so an interrupt fails the test instead of being
                // swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The article screen as RouteNavigator's "/news/webDetail" route opens it for an item id. */
    private NewsDetailActivity openArticle(String id) {
        // contentType 1 and channel "100" are the same for every test; only the content id varies.
        Intent intent = new Intent(app, NewsDetailActivity.class)
                .putExtra("contentId", id)
                .putExtra("contentType", 1)
                .putExtra("channelId", "100");
        // setup() takes the activity through create, start and resume. The detail arrives
        // asynchronously, so the helper returns only once articleDetail is set.
        NewsDetailActivity screen = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        waitFor(() -> screen.articleDetail != null);
        return screen;
    }

    /** The article's comment list as the screen's comment count opens it. */
    private NewsCommentsActivity openComments(NewsDetailActivity article) {
        // Carries the article's current detail and comment count, so the list starts from the
        // total the article screen holds after any comment a test has just added.
        CommentActionBean action = new CommentActionBean();
        action.setArticleDetailResult(article.articleDetail);
        action.setCommentTotal(article.commentCount);
        Intent intent = new Intent(app, NewsCommentsActivity.class).putExtra("comment_article", action);
        return Robolectric.buildActivity(NewsCommentsActivity.class, intent).setup().get();
    }

    /**
     * Scans the adapter's items and matches the text against either getTxt() or getContent(). It
     * returns the first match, or null when there is none, which lets waitFor watch a comment
     * appear or vanish. Every item is cast to CommentBean.
     */
    private static CommentBean find(NewsCommentsActivity list, String text) {
        for (Object item : list.commentAdapter.getItems()) {
            CommentBean bean = (CommentBean) item;
            if (text.equals(bean.getTxt()) || text.equals(bean.getContent())) {
                return bean;
            }
        }
        return null;
    }

    @Test
    public void theShareShowsThePanelAndATargetsAnswer() {
        NewsDetailActivity screen = openArticle("10001");

        screen.binding.bbBottom.shareNumView.performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        // The share panel is the latest dialog; its targets are read from the core module's share
        // list.
        RecyclerView targets = panel.findViewById(com.dravator.basic.core.R.id.share_container_recycler);
        // Idled so the RecyclerView lays out its rows before getChildAt(0) is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView first = targets.getChildAt(0).findViewById(com.dravator.basic.core.R.id.share_name);
        assertEquals("微信", first.getText().toString());

        // Tapping the first target closes the panel and shows a toast that contains the article's
        // share URL.
        targets.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!panel.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(screen.getNewsDetailShareInfo().getShareUrl()));
    }

    @Test
    public void thePagesReadAloudButtonReadsTheArticleThroughTheTtsService() {
        NewsDetailActivity screen = openArticle("10001");
        // The cast expects content type 1 to be shown in a NewsDetailFragment, whose jsBridge the
        // page's script calls.
        NewsDetailFragment page = (NewsDetailFragment) screen.detailFragment;

        // Calls the bridge as the page's script would, naming the action and the callback name the
        // answers are sent under.
        page.jsBridge.JSCallNative("{\"actionName\":\"readNewsDetailByVoice\",\"callbackActionName\":\"voiceState\"}");
        // The shared player appears asynchronously, so the test waits for AudioPlayerManager to
        // hold one before checking it.
        waitFor(() -> AudioPlayerManager.getInstance().getAudioPlayer() != null);

        assertEquals("10001", AudioPlayerManager.getInstance().getAudioPlayer().getCurrentPositionId());
        // The text set up for reading begins with the article title followed by two spaces.
        assertTrue(screen.newsItem.getTxt().startsWith("市政府召开常务会议 部署今冬明春重点工作  "));
        // the speech stand-in reads it silently: the player's TTS is speaking
        waitFor(() -> AudioPlayerManager.getInstance().getAudioPlayer().getTtsService().getState() == 1);
    }

    @Test
    public void anItemOpenedByIdShowsThePortalsArticle() {
        NewsDetailActivity screen = openArticle("10001");

        assertEquals("10001", screen.articleDetail.getId());
        assertEquals("市政府召开常务会议 部署今冬明春重点工作", screen.articleDetail.getTitle());
        // Two comments of the seed: one with its reply.
        assertEquals("2", screen.binding.bbBottom.commentNumView.getText().toString());
        // The article fills the refresh layout, which holds it (no empty-content notice), and the
        // comment, collect and share bar lies under it at the bottom.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.binding.refreshLayout, screen.binding.contentView.getParent());
        // A non-zero height needs a layout pass, which is why the looper is idled just above.
        assertTrue(screen.binding.frameLayout.getHeight() > 0);
        // The bar's top lies at or below the refresh layout's bottom, so the bar does not cover
        // the article.
        assertTrue(screen.binding.bbBottom.getTop() >= screen.binding.refreshLayout.getBottom());
    }

    @Test
    public void aCommentWrittenOnTheArticleComesBackInItsCommentList() {
        // Each test here signs in with its own number.
        AppLaunch.signIn(portal, "13800000061");
        NewsDetailActivity screen = openArticle("10003");
        int before = screen.commentCount;

        // Hands the text straight to the bar's add-comment hook with null as the first argument,
        // without any input dialog. The count is compared with its value before, because two tests
        // comment on article 10003.
        screen.binding.bbBottom.notifyCommentAdded(null, "加装电梯真方便");
        waitFor(() -> screen.commentCount == before + 1);

        NewsCommentsActivity list = openComments(screen);
        waitFor(() -> find(list, "加装电梯真方便") != null);
        // The listed comment carries the id of the user who is signed in.
        assertEquals(UserInfoManager.getInstance().getUserInfo().getId(), find(list, "加装电梯真方便").getUserId());
    }

    @Test
    public void deletingACommentDropsItWithItsRepliesFromTheArticlesTotal() {
        AppLaunch.signIn(portal, "13800000062");
        NewsDetailActivity screen = openArticle("10003");
        int before = screen.commentCount;
        screen.binding.bbBottom.notifyCommentAdded(null, "这条要删掉");
        waitFor(() -> screen.commentCount == before + 1);
        NewsCommentsActivity list = openComments(screen);
        waitFor(() -> find(list, "这条要删掉") != null);
        CommentBean mine = find(list, "这条要删掉");
        // Read from the list's own CommentActionBean, the object the result intent sends back.
        int total = list.commentAction.getCommentTotal();

        // Calls the delete dialog's confirm step directly, without showing the dialog.
        new NewsCommentsDeleteCallback(list, mine).onConfirm();
        waitFor(() -> find(list, "这条要删掉") == null);

        // The total drops by the comment plus its replies. For example, a total of 5 and a comment
        // with 2 replies gives 5 - 1 - 2 = 2.
        assertEquals(total - 1 - mine.getChildNum(), list.commentAction.getCommentTotal());
        // finish() sets the result, and Robolectric's shadow keeps the result intent, so the total
        // the article screen would receive can be checked.
        list.finish();
        Intent result = shadowOf(list).getResultIntent();
        CommentActionBean back = result.getParcelableExtra("comment_article");
        assertEquals(total - 1 - mine.getChildNum(), back.getCommentTotal());
    }

    @Test
    public void anArticleCollectedOnItsBottomBarIsListedInTheUsersCollection() {
        AppLaunch.signIn(portal, "13800000063");
        NewsDetailActivity screen = openArticle("10002");

        // isCollect turns to 1 once the collect request has been answered.
        screen.binding.bbBottom.collectButton.performClick();
        waitFor(() -> screen.articleDetail.getIsCollect() == 1);

        MyCollectActivity mine = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // The first fragment of the collection screen is taken as the article collection list.
        CollectionFragment page = (CollectionFragment) mine.fragments[0];
        waitFor(() -> page.adapter != null && page.adapter.getItemCount() > 0);
        // This user signs in only in this test and collects one article, so index 0 is that
        // article.
        CollectionBean item = (CollectionBean) page.adapter.getItems().get(0);
        assertEquals("10002", item.getId());
        assertEquals(screen.articleDetail.getTitle(), item.getTitle());
    }
}
