/*
 * Exercises CommentPresenter end to end against a PortalServer started once for the whole class
 * and shared by every test. setUp points RetrofitManager at the portal. It builds an ALogicService
 * and registers its binder with the shadow application, so a bindService for that component
 * reaches it in process. setUp then wires one Screen as comment, praise and add-comment listener
 * and subscribes it to the event bus; tearDown unsubscribes it and destroys the presenter. Each
 * test calls one presenter method, then await() idles the main looper until a Screen field or
 * event shows the outcome. The signing-in tests each use a different phone number.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * The news screens' comment helper against the portal stand-in: a comment written through it is
 * published and comes back in the content's first page; without signing in it is refused; a
 * praise reaches the screen and the other screens (event bus); deleting one's own comment is
 * announced with its level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentPresenterTest {

    /**
     * Every test comments on the same content id, so the list test searches for the posted id
     * instead of relying on its position.
     */
    private static final String CONTENT_ID = "10003";
    private static PortalServer portal;
    private final Application app = ApplicationProvider.getApplicationContext();
    private final Screen screen = new Screen();
    private CommentPresenter helper;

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
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // The binder comes from onBind on the created service, so this mapping must be registered
        // before the presenter below is created and used.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        helper = new CommentPresenter(app);
        helper.setCommentListener(screen);
        helper.setPraiseListener(screen);
        helper.setAddCommentListener(screen);
        // JUnit builds a new Screen per test, so unregistering in tearDown keeps a stale Screen
        // from collecting later tests' events.
        EventBusHelper.getDefault().register(screen);
    }

    @After
    public void tearDown() {
        EventBusHelper.getDefault().unregister(screen);
        helper.destroy();
    }

    /**
     * Sets reply and first-comment ids to empty strings; the sign-in-less test instead leaves them
     * unset.
     */
    private CommentBean post(String text) {
        AddCommentParams params = new AddCommentParams();
        params.setContentId(CONTENT_ID);
        params.setTxt(text);
        params.setReplyId("");
        params.setFirstCommentId("");
        helper.addComment(params);
        // Stops on either outcome, so a refusal ends the wait at once instead of running to the
        // timeout.
        await(() -> screen.published != null || screen.failure != null);
        // The failure text is passed as the assertion message, so a refused post reports its
        // reason, including "held for review".
        assertNotNull(screen.failure, screen.published);
        return screen.published;
    }

    /**
     * Polls for up to 5000 ms, idling the main looper and sleeping 10 ms per round. An interrupt
     * only restores the flag and polling continues. The final assertion turns a timeout into a
     * test failure.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer reached the screen", done.getAsBoolean());
    }

    @Test
    public void aPostedCommentIsPublishedAndComesBackInTheFirstPage() {
        AppLaunch.signIn(portal, "13800000011");

        CommentBean posted = post("楼下的电梯终于装好了");

        assertEquals("楼下的电梯终于装好了", posted.getTxt());
        GetFirstCommentListParams list = new GetFirstCommentListParams();
        list.setId(CONTENT_ID);
        list.setPageNum(1);
        list.setPageSize(20);
        // Asks for page 1 with 20 per page, so the fresh comment must appear among the first 20.
        helper.loadFirstComments(list);
        await(() -> screen.comments != null || screen.listError != null);
        assertNotNull(screen.listError, screen.comments);
        boolean listed = false;
        for (CommentBean c : screen.comments.getList()) {
            // Scans the whole page rather than stopping at the first match.
            listed |= posted.getId().equals(c.getId());
        }
        assertTrue(listed);
    }

    @Test
    public void aCommentWithoutSigningInEndsAsAFailureOfTheAdd() {
        AddCommentParams params = new AddCommentParams();
        params.setContentId(CONTENT_ID);
        params.setTxt("没有登录");

        helper.addComment(params);
        await(() -> screen.published != null || screen.failure != null);

        // Expects this exact text from addCommentFailure, not the fixed "held for review" message.
        assertEquals("请先登录", screen.failure);
    }

    @Test
    public void aPraiseReachesTheScreenAndTheOtherScreens() {
        AppLaunch.signIn(portal, "13800000012");
        CommentBean posted = post("点赞这条");
        NormalCommentPraiseParams praise = new NormalCommentPraiseParams();
        praise.setCommentId(posted.getId());
        praise.setCommentUserId(posted.getUserId());

        // true requests a praise; a freshly posted comment therefore reaches a count of 1.
        helper.praiseComment(true, praise);
        await(() -> screen.praisedId != null);

        assertEquals(posted.getId(), screen.praisedId);
        assertEquals(1, screen.praiseNum);
        // Exactly one bus event is expected, so a duplicate broadcast would fail.
        assertEquals(1, screen.events.size());
        CommentPraiseEvent event = (CommentPraiseEvent) screen.events.get(0);
        assertTrue(event.isPraise());
        assertEquals(posted.getId(), event.getCommentId());
    }

    @Test
    public void deletingOnesOwnCommentIsAnnouncedWithItsLevel() {
        AppLaunch.signIn(portal, "13800000013");
        CommentBean posted = post("写错了，删掉");

        // The test expects the second argument to come back as isFirstLevel on the event.
        helper.deleteComment(posted.getId(), true);
        await(() -> !screen.events.isEmpty());

        DeleteCommentEvent event = (DeleteCommentEvent) screen.events.get(0);
        assertEquals(posted.getId(), event.getCommentId());
        assertTrue(event.isSuccess());
        assertTrue(event.isFirstLevel());
    }

    /**
     * Records only the callbacks the tests check; empty methods ignore child comments, error
     * messages and praise removal.
     */
    public static class Screen implements CommentPresenter.OnCommentListener, CommentPresenter.OnPraiseListener,
            CommentPresenter.OnAddCommentListener {
        CommentBean published;
        String failure;
        CommentListResult comments;
        String listError;
        String praisedId;
        int praiseNum;
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onPraise(CommentPraiseEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onDelete(DeleteCommentEvent event) {
            events.add(event);
        }

        @Override
        public void handleNormalComments(CommentListResult commentListResult) {
            comments = commentListResult;
        }

        @Override
        public void handleNormalChildComments(CommentListResult commentListResult) {
        }

        @Override
        public void handleRequestError(String msg, int code) {
            listError = msg;
        }

        @Override
        public void handleErrorMsg(int code, String msg) {
        }

        @Override
        public void praiseSuccess(int praiseNum, int position, String commentId) {
            this.praiseNum = praiseNum;
            praisedId = commentId;
        }

        @Override
        public void delPraiseSuccess(int praiseNum, int position, String commentId) {
        }

        @Override
        public void addCommentSuccess(String message, CommentBean commentBean, String replyId) {
            published = commentBean;
        }

        @Override
        public void addCommentSuccess(String message, CommentBean commentBean, AddCommentParams params) {
            // This overload carries the params, so post() fails with a fixed message instead of
            // waiting for a published comment.
            failure = "held for review";
        }

        @Override
        public void addCommentFailure(int code, String msg) {
            failure = msg;
        }
    }
}
