/*
 * Tests MainActivityPresenter against a MockWebServer whose Dispatcher serves the follow-list
 * path, answers 404 to everything else and counts follow-list requests. Sign-in is simulated by
 * setting UserInfoManager.userInfo directly. userLocalData(false) is then expected to store the
 * followed media in AppDataBase, set FOLLOW_LIST in LocalDataManager and call
 * handleUserFollowList, while userLocalData(true) after signing out clears them. setUp removes
 * FOLLOW_LIST so each test starts unloaded, and tearDown clears the user. The last test swaps the
 * dispatcher to cut an icon download midway.
 */
package com.dravator.basic.dao.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.main.BatchDownloadLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.main.MainActivityPresenter;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import cn.eltetor.ActivityUtils;
import cn.eltetor.UserActionStore;
import cn.eltetor.UserInfoManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * The main screen's presenter loads a signed-in user's followed media once into the local
 * database and tells the screen; signing out clears them again.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPresenterTest {

    private static final String FOLLOW_LIST_PATH = "/mpapi/api/mp/media/getUserSubScribeMediaList";

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Atomic because the dispatcher runs on the server's threads while the test thread reads the
     * count.
     */
    private final AtomicInteger followListRequests = new AtomicInteger();
    private final RecordingView view = new RecordingView();
    private MockWebServer server;
    private MainActivityPresenter presenter;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("site-1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        server = new MockWebServer();
        // A Dispatcher instead of queued responses, so any number of follow-list calls get the
        // same answer and every other path gets 404.
        server.setDispatcher(new Dispatcher() {
            @NonNull
            @Override
            public MockResponse dispatch(@NonNull RecordedRequest request) {
                if (FOLLOW_LIST_PATH.equals(request.getPath())) {
                    followListRequests.incrementAndGet();
                    // Two media ids as plain strings; the tests look them up as m-1 and m-2 in the
                    // follow table.
                    return new MockResponse().setBody("{\"status\":200,\"list\":[\"m-1\",\"m-2\"]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        RetrofitManager.getInstance().setBaseUrl(server.url("/").toString());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        // Removing FOLLOW_LIST makes each test start as if the list had never been loaded. The
        // presenter is built only after this.
        new LocalDataManager(app).removeByKey(UserActionStore.FOLLOW_LIST);
        presenter = new MainActivityPresenter(app, view);
    }

    @After
    public void tearDown() throws Exception {
        // userInfo is a field on a singleton, so it is reset here to keep one test's user out of
        // the next.
        UserInfoManager.getInstance().userInfo = null;
        server.shutdown();
    }

    @Test
    public void aSignedInUsersFollowedMediaAreStoredAndTheScreenIsTold() throws Exception {
        signIn("u-7");

        // false asks for a load; the sign-out test passes true after clearing the user.
        presenter.userLocalData(false);
        awaitFollowList();

        assertSame(Looper.getMainLooper().getThread(), view.thread);
        assertNotNull(AppDataBase.getInstance(app).getMediaFollowDao().findById("m-1"));
        assertNotNull(AppDataBase.getInstance(app).getMediaFollowDao().findById("m-2"));
        assertTrue(new LocalDataManager(app).hasKey(UserActionStore.FOLLOW_LIST));
    }

    @Test
    public void theFollowListIsFetchedOnlyOncePerSignIn() throws Exception {
        signIn("u-7");
        presenter.userLocalData(false);
        awaitFollowList();
        // Reset after the first load so that only the second call's screen updates are counted.
        view.followListCalls = 0;

        presenter.userLocalData(false);
        // A fixed 300 ms wait, because a call that sends no request gives nothing to wait on. One
        // request in total and no new callbacks show that the loaded state held.
        idleFor(300);

        assertEquals(1, followListRequests.get());
        assertEquals(0, view.followListCalls);
    }

    @Test
    public void signingOutClearsTheStoredFollowsAndTheLoadedFlag() throws Exception {
        signIn("u-7");
        presenter.userLocalData(false);
        awaitFollowList();

        UserInfoManager.getInstance().userInfo = null;
        // Called with the user already cleared, which is the case that is expected to wipe the
        // table and the key.
        presenter.userLocalData(true);

        assertNull(AppDataBase.getInstance(app).getMediaFollowDao().findById("m-1"));
        assertFalse(new LocalDataManager(app).hasKey(UserActionStore.FOLLOW_LIST));
        // Two calls: one from the load and one from the clear, so the screen is told after signing
        // out as well.
        assertEquals(2, view.followListCalls);
    }

    @Test
    public void aNavIconCutOffMidwayIsNotLeftAsIfDownloaded() throws Exception {
        // Local version 1 against version 2 in the config answer is expected to make the presenter
        // download the icons in attrList.
        AppThemeInstance.getInstance().getAppTheme().setVersion("1");
        String iconUrl = server.url("/icon.png").toString();
        server.setDispatcher(new Dispatcher() {
            @NonNull
            @Override
            public MockResponse dispatch(@NonNull RecordedRequest request) {
                if (request.getPath().startsWith("/configapi/api/config/app/getAppConfig")) {
                    return new MockResponse().setBody("{\"status\":200,\"json\":{\"version\":\"2\",\"attrList\":[\"" + iconUrl + "\"]}}");
                }
                // Every other path, the icon included, gets an 8192-byte body in 1024-byte chunks
                // that the server cuts off while sending it, so the download fails partway.
                return new MockResponse().setChunkedBody(new Buffer().write(new byte[8192]), 1024)
                        .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
            }
        });
        // Where the icon would land for version 2; it must not exist after the failed download.
        File icon = new File(AppThemeInstance.getInstance().getNavIconPath("2"), "icon.png");

        presenter.requestAppConfig();
        long end = System.currentTimeMillis() + 5000;
        // Polls until the View's error carries BatchDownloadLogic's class name, or five seconds
        // pass.
        while (!BatchDownloadLogic.class.getName().equals(view.failedApi) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(BatchDownloadLogic.class.getName(), view.failedApi);
        // A partial file here would look downloaded, so none may remain.
        assertFalse(icon.exists());
    }

    private void signIn(String userId) {
        UserInfoBean user = new UserInfoBean();
        // Only the id is set; the tests need nothing more than a non-null user with an id.
        user.setId(userId);
        UserInfoManager.getInstance().userInfo = user;
    }

    private void awaitFollowList() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (view.followListCalls == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the follow list never reached the screen", view.followListCalls > 0);
    }

    private void idleFor(long millis) throws InterruptedException {
        // Runs main-looper tasks every 10 ms for the given time, with no stop condition.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static class RecordingView implements MainActivityWrapper.View {
        /**
         * volatile because the callbacks write these fields and the polling loops read them.
         */
        volatile int followListCalls;
        volatile String failedApi;
        Thread thread;

        @Override
        public void handleUserInfo(UserInfoBean result) {
        }

        @Override
        public void handleUserFollowList() {
            // Records the calling thread so the first test can check the screen is told on the
            // main thread.
            thread = Thread.currentThread();
            followListCalls++;
        }

        @Override
        public void setPresenter(MainActivityWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
            // Only the api name is kept; the icon test waits for it.
            failedApi = apiName;
        }
    }
}
