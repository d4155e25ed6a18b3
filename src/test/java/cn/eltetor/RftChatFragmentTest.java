/*
 * Points the app's singletons, the HTTP base address and the ARouter routes at a local
 * PortalServer, then opens the chat fragment by its route inside a bare FragmentActivity. Each
 * test starts from openChat, which polls the main looper until the first reply has filled the
 * adapter. Later steps either wait for a condition, or wait a fixed span when the expected outcome
 * is that nothing changes. The portal's seeded data is shared state: tests read the first
 * message's user id from it, and one test inserts a further row. The controller field lets
 * tearDown end the lifecycle of whichever activity the test built.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.R;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.rft.widget.SendVoiceBoard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import portal.PortalServer;

/**
 * A programme's chat, opened by its route with the channel and programme, shows the portal's
 * messages of that programme; pulling for older ones adds those sent before the chat opened, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RftChatFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Order matters: ActivityUtils and AppContextHolder get the application before anything
        // looks them up, routes are registered before ARouter.init, and the base URL is set before
        // the page makes its first request.
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        // The base URL is read back from the running server rather than fixed, since the server is
        // started with port 0.
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The logic service is created under Robolectric and its binder is registered, so a
        // bindService call from the page for that component is answered with this binder.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        // The controller is null when a test failed before openChat built the activity; the portal
        // is stopped in either case.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    /** The chat of the morning news (programme 47001 of channel 46001), once it has its messages. */
    private RftChatFragment openChat() throws InterruptedException {
        // navigation() on a fragment route returns a new fragment with the extras as its
        // arguments, which is why the result can be cast and added by hand.
        RftChatFragment page = (RftChatFragment) ARouter.getInstance().build("/rft/RftChatFragment")
                .withString("channelId", "46001")
                .withString("programId", "47001")
                .withInt("RTFType", 1)
                .navigation();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the page at once, so its first request is already under way when the
        // polling starts.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        long end = System.currentTimeMillis() + 5000;
        // Replies arrive off the main thread and are posted back, so each pass idles the main
        // looper and sleeps briefly. After five seconds the page is returned as it is, and the
        // caller's count assertion reports the failure.
        while (page.adapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return page;
    }

    @Test
    public void theChatShowsTheProgrammesMessages() throws Exception {
        RftChatFragment page = openChat();

        assertEquals(1, page.adapter.getItemCount());
        assertEquals("主持人早上好", ((MessageBean) page.adapter.getItem(0)).getTxt());
        // STATE_HIDE means the status layout has given way to the list rather than showing an
        // empty or error state.
        assertEquals(EmptyLayout.STATE_HIDE, page.statusLayout.getErrorState());

        // The writer's own message: a long press on its row offers delete and cancel, in words.
        UserInfoBean writer = new UserInfoBean();
        // Saving a user whose id equals the message's author makes that row the signed-in user's
        // own.
        writer.setId(((MessageBean) page.adapter.getItem(0)).getUserId());
        UserInfoManager.getInstance().saveUserInfo(writer);
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt(0) needs the list to be laid out, which the idle just before provides.
        page.recyclerView.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by its simple class name as the tag.
        DeleteCommentDialog options = (DeleteCommentDialog) controller.get().getSupportFragmentManager()
                .findFragmentByTag(DeleteCommentDialog.class.getSimpleName());
        assertEquals("删除", ((TextView) options.findViewCompat(R.id.tv_delete)).getText().toString());
        assertEquals("取消", ((TextView) options.findViewCompat(R.id.tv_cancel)).getText().toString());
        options.findViewCompat(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel must remove the dialog from its fragment manager.
        assertFalse(options.isAdded());
    }

    @Test
    public void theDeleteQuestionIsNotShownEmptyOnceTheScreenIsMadeAgain() throws Exception {
        RftChatFragment page = openChat();
        UserInfoBean writer = new UserInfoBean();
        writer.setId(((MessageBean) page.adapter.getItem(0)).getUserId());
        UserInfoManager.getInstance().saveUserInfo(writer);
        shadowOf(Looper.getMainLooper()).idle();
        page.recyclerView.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeleteCommentDialog options = (DeleteCommentDialog) controller.get().getSupportFragmentManager()
                .findFragmentByTag(DeleteCommentDialog.class.getSimpleName());
        // Choosing delete raises the confirmation question.
        options.findViewCompat(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String question = FragmentActivity.class.getSimpleName();
        // The question is a platform fragment, so it is sought in getFragmentManager rather than
        // the support manager, under the activity's simple class name as its tag.
        assertNotNull(controller.get().getFragmentManager().findFragmentByTag(question));

        // The screen is made again, as on a rotation.
        controller.recreate();
        // recreate builds a new activity, so the lookup after this idle reads the new activity's
        // manager.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(controller.get().getFragmentManager().findFragmentByTag(question));
    }

    @Test
    public void pullingForOlderMessagesAddsNoneTwiceNorOneSentSinceTheChatOpened() throws Exception {
        RftChatFragment page = openChat();
        assertEquals(1, page.adapter.getItemCount());
        // A listener writes after the chat opened: that message comes with the new ones, not the older.
        JsonObject later = new JsonObject();
        later.addProperty("programId", "47001");
        later.addProperty("channelId", "46001");
        later.addProperty("txt", "刚打开收音机");
        later.addProperty("userId", "20001");
        later.addProperty("state", 1);
        later.addProperty("commentType", 1);
        // The pause sets the insert apart in time from the chat's opening, which is the boundary
        // between older and newer messages.
        Thread.sleep(1000);
        portal.data().insert("rftComments", later);

        // The user pulls for older messages: there are none before the one shown.
        page.onRefresh(page.refreshLayout);
        // There is no change to wait for when the count is expected to stay at one, so the loop
        // runs for a fixed two seconds to let any reply land.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, page.adapter.getItemCount());
        assertEquals("主持人早上好", ((MessageBean) page.adapter.getItem(0)).getTxt());
    }

    @Test
    public void aRefreshOfTheProgrammesChatShowsEachMessageOnce() throws Exception {
        RftChatFragment page = openChat();
        assertEquals(1, page.adapter.getItemCount());

        // The player screen asks the chat of the programme it shows to load again.
        EventBusHelper.getDefault().post(new RftChatRefreshEvent("46001", "47001", 1));
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A count of one after the reload shows the reply did not add the same message a second
        // time.
        assertEquals(1, page.adapter.getItemCount());
        assertEquals("主持人早上好", ((MessageBean) page.adapter.getItem(0)).getTxt());
    }

    @Test
    public void theVoiceButtonCanBePressedAgainAfterAReleaseWithoutNetwork() throws Exception {
        openChat();
        // The microphone is granted up front, so the board's answer depends on the network state
        // set next.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ConnectivityManager network = controller.get().getSystemService(ConnectivityManager.class);
        // Passing null for the mobile network info leaves the shadow with no mobile connection.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        SendVoiceBoard board = new SendVoiceBoard(controller.get());
        board.show();
        // Two full press-and-release cycles are made, and the text is checked only after the
        // second, so the second press must still be handled after the first release without
        // network.
        for (int press = 0; press < 2; press++) {
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state; only
            // the action matters here.
            board.speechButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            board.speechButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        assertEquals("网络无法连接", board.resultText.getText().toString());
        board.dismiss();
    }
}
