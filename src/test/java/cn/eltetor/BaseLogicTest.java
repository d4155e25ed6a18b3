/*
 * Checks that RequestFollowMediaLogic delivers its reply through a RemoteCallbackList holding two
 * Recorder callbacks, using a local MockWebServer as the backend. setUp must finish before any
 * logic runs: it initialises ActivityUtils and the theme, starts the server, points
 * RetrofitManager at it and registers both recorders. Each test queues one canned JSON reply and
 * runs the logic with a Bundle from request(). It then pumps the main looper through idleUntil and
 * inspects what each recorder received.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteCallbackList;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.RequestFollowMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * How a logic answers: only to the presenter that asked, and not at all once that presenter has
 * cancelled the request.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLogicTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Each recorder is registered with a cookie string that equals a "presenter" value used in
     * request(), which is how the two callbacks are told apart.
     */
    private final RemoteCallbackList<OnReplayAidlInterface> listeners = new RemoteCallbackList<>();
    private final Recorder asking = new Recorder();
    private final Recorder other = new Recorder();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppThemeInstance.getInstance().setAppTheme(new AppTheme());
        server = new MockWebServer();
        server.start();
        // url("/") yields the server's root address with its chosen port; it has to be set before
        // invokeLogic so the call reaches this server.
        RetrofitManager.getInstance().setBaseUrl(server.url("/").toString());
        listeners.register(asking, "presenter-1");
        listeners.register(other, "presenter-2");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theAnswerGoesOnlyToThePresenterThatAsked() throws Exception {
        // Only one response is queued, so the server serves a single request: status 200 and one
        // list item with id "m-1".
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"list\":[{\"id\":\"m-1\"}]}"));

        new RequestFollowMediaLogic(app, listeners, request("presenter-1")).invokeLogic();
        // If no reply comes within 5000 ms the loop simply ends, and the assertion below fails
        // with type 0.
        idleUntil(() -> asking.type != 0, 5000);

        assertEquals(130, asking.type);
        SubscribeRecommendListResult ret = asking.data.getParcelable("ret");
        assertEquals("m-1", ret.getList().get(0).getId());
        assertEquals(RequestFollowMediaLogic.class.getName(), asking.data.getString("request_logic"));
        // The second recorder must still hold its initial 0, so broadcasting to every callback
        // would fail here.
        assertEquals(0, other.type);
    }

    @Test
    public void aCancelledRequestAnswersNothing() throws Exception {
        // The 500 ms header delay keeps the reply pending while the cancel below is issued.
        server.enqueue(new MockResponse().setHeadersDelay(500, TimeUnit.MILLISECONDS)
                .setBody("{\"status\":200,\"list\":[]}"));
        new RequestFollowMediaLogic(app, listeners, request("presenter-1")).invokeLogic();
        // Blocks until the server has actually received the call, so the cancel always comes after
        // the request is in flight.
        assertTrue(server.takeRequest(2, TimeUnit.SECONDS) != null);

        Bundle cancel = request("presenter-1");
        cancel.putBoolean("is_cancel_request", true);
        // Cancellation goes through a fresh logic instance, not the one that sent the request, so
        // it can only match by the bundle's presenter and logic name plus the cancel flag.
        new RequestFollowMediaLogic(app, listeners, cancel).cancelTask();
        // The condition is never met, so this idles for the full 1000 ms, well past the 500 ms
        // delay, giving any late reply time to arrive.
        idleUntil(() -> false, 1000);

        assertEquals(0, asking.type);
    }

    private Bundle request(String presenter) {
        FollowMediaListParams params = new FollowMediaListParams();
        params.setUserId("u-1");
        Bundle bundle = new Bundle();
        bundle.putParcelable("logic_param_key", params);
        bundle.putString("request_logic", RequestFollowMediaLogic.class.getName());
        bundle.putString("presenter", presenter);
        return bundle;
    }

    private interface Condition {
        boolean met();
    }

    /**
     * Polls the condition, idling the main looper and sleeping 10 ms each round. On timeout it
     * returns without failing, leaving the caller's assertions to report it.
     */
    private static void idleUntil(Condition condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.met() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static class Recorder extends OnReplayAidlInterface.Stub {
        volatile int type;
        Bundle data;

        @Override
        public void handleReplay(int type, Bundle replayData) {
            // data is written before the volatile type, so a reader that sees a nonzero type also
            // sees this bundle.
            data = replayData;
            this.type = type;
        }
    }
}
