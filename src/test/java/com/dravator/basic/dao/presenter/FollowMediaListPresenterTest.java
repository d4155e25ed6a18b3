/*
 * Drives presenters end to end under Robolectric. Each test queues an answer on a MockWebServer,
 * calls a presenter, then polls with awaitAnswer until a View callback fires. setUp points
 * RetrofitManager at the server and registers a created ALogicService binder for bindService, so
 * the presenters' logic runs there. RecordingView keeps the last answer, the error fields and the
 * calling thread, and its answered flag is what awaitAnswer waits on. The tests cover a success,
 * an HTTP error, a logic that throws before sending, a second presenter's error path and a request
 * made through requestWithoutIPC.
 */
package com.dravator.basic.dao.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.integral.RequestIntegralDaysTaskLogic;
import com.dravator.basic.dao.logic.subscribe.RequestFollowMediaLogic;
import com.dravator.basic.dao.logic.user.AutoLoginUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.FollowMediaListPresenter;
import com.dravator.basic.dao.presenter.user.AutoLoginUrlPresenter;
import com.dravator.basic.dao.presenter.user.IntegralDaysTaskPresenter;
import com.dravator.basic.dao.wrapper.subscribe.FollowMediaListWrapper;
import com.dravator.basic.dao.wrapper.user.AutoLoginUrlWrapper;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import cn.eltetor.ActivityUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A presenter's request runs as its logic in the logic service, reaches the portal through the
 * data manager, and its answer comes back to the screen's View on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowMediaListPresenterTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private MockWebServer server;
    /**
     * The anonymous Views in later tests forward into this one, so awaitAnswer and the error
     * fields work for their wrapper types too.
     */
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("site-1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        // A new server for each test, so queued responses and the request count start empty every
        // time.
        server = new MockWebServer();
        server.start();
        // url("/") gives the server root on the port it actually bound.
        RetrofitManager.getInstance().setBaseUrl(server.url("/").toString());
        // Robolectric starts no service on bindService: it hands the presenter the binder of a
        // created ALogicService, as the system would.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theFollowedMediaReachTheViewOnTheMainThread() throws Exception {
        // Status 200 with two media; the test later reads the second id, so the list order must
        // survive.
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\",\"pageSize\":10,"
                + "\"list\":[{\"id\":\"m-1\",\"code\":\"xinwen\"},{\"id\":\"m-2\",\"code\":\"tiyu\"}]}"));
        FollowMediaListPresenter presenter = new FollowMediaListPresenter(app, view);
        FollowMediaListParams params = new FollowMediaListParams();
        params.setUserId("u-7");
        params.setPageNum(1);
        params.setPageSize(10);

        // The answer is not delivered here; awaitAnswer below has to idle the main looper before
        // the View sees it.
        presenter.requestFollowMediaList(params);
        awaitAnswer();

        SubscribeRecommendListResult result = view.result;
        assertNotNull(result);
        // The callback is expected on the main looper's thread, not on the thread where the logic
        // ran.
        assertSame(Looper.getMainLooper().getThread(), view.thread);
        assertEquals(2, result.getList().size());
        assertEquals("m-2", result.getList().get(1).getId());
        // The request is read back only after the answer, to check the endpoint path and that
        // userId was sent in the form body.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/mpapi/api/mp/media/getMediaListByUserId", request.getPath());
        String form = request.getBody().readUtf8();
        assertTrue(form, form.contains("userId=u-7"));
    }

    @Test
    public void aServerErrorGoesToHandleErrorAsAFailedRequest() throws Exception {
        // A 500 with a body that is not JSON. The View is expected to get the logic's class name
        // as apiName, isLogEvent false and the HTTP code as errorType.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        FollowMediaListPresenter presenter = new FollowMediaListPresenter(app, view);

        presenter.requestFollowMediaList(new FollowMediaListParams());
        awaitAnswer();

        assertEquals(RequestFollowMediaLogic.class.getName(), view.errorLogic);
        assertFalse(view.errorIsLogEvent);
        assertEquals(500, view.errorCode);
    }

    @Test
    public void aLogicThatThrowsIsReportedAsANetworkError() throws Exception {
        FollowMediaListPresenter presenter = new FollowMediaListPresenter(app, view);

        // Without params the data manager fails before any request is made.
        presenter.requestFollowMediaList(null);
        awaitAnswer();

        // A throw inside the logic also maps to errorType 500, with the network_request_error
        // string as the message. A request count of 0 proves nothing was sent.
        assertEquals(RequestFollowMediaLogic.class.getName(), view.errorLogic);
        assertEquals(500, view.errorCode);
        assertEquals(app.getString(R.string.network_request_error), view.errorMessage);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aFailedAutoLoginUrlRequestReachesTheView() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        // This View forwards only handleError, which is enough because only a failure is queued.
        AutoLoginUrlPresenter presenter = new AutoLoginUrlPresenter(app, new AutoLoginUrlWrapper.View() {
            @Override
            public void setPresenter(AutoLoginUrlWrapper.Presenter presenter) {
            }

            @Override
            public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
                view.handleError(isLogEvent, apiName, errorType, message);
            }
        });

        presenter.requestAutoLoginUrl(new AutologinUrlParams());
        awaitAnswer();

        // apiName names the failing logic class, here AutoLoginUrlLogic rather than the
        // follow-media logic.
        assertEquals(AutoLoginUrlLogic.class.getName(), view.errorLogic);
    }

    @Test
    public void aRequestRunInTheAppsOwnProcessReachesTheView() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\"}"));
        // A one-element array lets the anonymous View store the answer; a captured local variable
        // would have to be effectively final.
        IntegralDaysTaskResponse[] answer = new IntegralDaysTaskResponse[1];
        IntegralDaysTaskPresenter presenter = new IntegralDaysTaskPresenter(app, new IntegralDaysTaskWrapper.View() {
            @Override
            public void handleIntegralDaysTaskResponse(IntegralDaysTaskResponse result) {
                answer[0] = result;
                // Sets the shared flag so awaitAnswer stops waiting for this presenter too.
                view.answered = true;
            }

            @Override
            public void setPresenter(IntegralDaysTaskWrapper.Presenter presenter) {
            }

            @Override
            public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
                view.handleError(isLogEvent, apiName, errorType, message);
            }
        });
        Bundle data = new Bundle();
        // The logic is picked by its class name under the request_logic key, not by a presenter
        // request method.
        data.putString("request_logic", RequestIntegralDaysTaskLogic.class.getName());

        presenter.requestWithoutIPC(data);
        awaitAnswer();

        assertNotNull(answer[0]);
    }

    private void awaitAnswer() throws InterruptedException {
        // Polls for up to five seconds. Each turn runs the main looper's pending tasks, where
        // answers are delivered, then sleeps 10 ms to let the request progress.
        long end = System.currentTimeMillis() + 5000;
        while (!view.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails here with a clear message, rather than later on a null result.
        assertTrue("no answer reached the view", view.answered);
    }

    private static class RecordingView implements FollowMediaListWrapper.View {
        /**
         * volatile so that a write from whichever thread calls the View is seen by the polling
         * loop.
         */
        volatile boolean answered;
        SubscribeRecommendListResult result;
        Thread thread;
        String errorLogic;
        String errorMessage;
        boolean errorIsLogEvent;
        int errorCode;

        @Override
        public void handleFollowMediaList(SubscribeRecommendListResult result) {
            this.result = result;
            this.thread = Thread.currentThread();
            answered = true;
        }

        @Override
        public void setPresenter(FollowMediaListWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
            errorIsLogEvent = isLogEvent;
            errorLogic = apiName;
            errorCode = errorType;
            errorMessage = message;
            // An error also sets answered, so awaitAnswer returns on failure as well as on
            // success.
            answered = true;
        }
    }
}
