/*
 * Robolectric tests of the JavaScript bridge of the app's web pages. The first test stores a user
 * with UserInfoManager and adds a PageFragment to a FragmentActivity. It then takes the
 * xhAppJSBridge interface registered on the underlying android.webkit.WebView, calls JSCallNative
 * with a cloudGetToken request, and checks the JavaScript last evaluated on the page. The second
 * test builds a WebJsBridge around an X5WebView that records scripts instead of running them. It
 * listens for two event names, posts one event on AppEventBus and expects exactly one script.
 * ARouter routes are registered before each test, and tearDown destroys the activity a test built.
 */
package com.dravator.basic.core.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import net.dravator.jssdk.JsBridge2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppEvent;
import cn.eltetor.AppEventBus;
import cn.eltetor.UserInfoManager;
import cn.eltetor.WebJsBridge;

/**
 * A web page of the app asks its "xhAppJSBridge" for the signed-in user's cloud token and gets it
 * in the callback that it named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPageBridgeTest {

    /**
     * Set by each test and taken to destroy in tearDown.
     */
    private ActivityController<FragmentActivity> controller;

    /** A web page screen with the base's own layout. */
    public static class PageFragment extends BaseWebViewFragment {
        @Override
        public void onWebViewPageFinished(WebView view, String url) {
        }

        @Override
        public int getContentView() {
            return 0;
        }

        @Override
        public void onProgressChanged(int newProgress) {
        }
    }

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        // Stays null if a test fails before building its activity, and then there is nothing to
        // destroy.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void pageGetsTheCloudTokenInItsCallback() {
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUs("us-1");
        user.setCloudToken("cloud-token-1");
        // The user is saved before the fragment is created, so the token is already stored when
        // the page asks for it.
        UserInfoManager.getInstance().saveUserInfo(user);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PageFragment fragment = new PageFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // The view behind fragment.webView is a platform WebView here, so Robolectric's shadow can
        // read its interfaces and evaluated scripts.
        android.webkit.WebView page = (android.webkit.WebView) fragment.webView.getView();

        JsBridge2 bridge = (JsBridge2) shadowOf(page).getJavascriptInterface("xhAppJSBridge");
        // The request names the action cloudGetToken and the callback onToken. Idling lets work
        // queued on the main looper run before the check.
        bridge.JSCallNative("{\"actionName\":\"cloudGetToken\",\"callbackActionName\":\"onToken\",\"parameters\":{}}");
        shadowOf(Looper.getMainLooper()).idle();

        // The reply is a javascript: URL that calls window.xhAppJSBridge.nativeCallJS. Its
        // actionName is the callback name the page gave, and the token is under
        // parameters.cloudToken.
        assertEquals("javascript:window.xhAppJSBridge.nativeCallJS("
                        + "{\"actionName\":\"onToken\",\"parameters\":{\"cloudToken\":\"cloud-token-1\"}})",
                shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void anAppEventReachesAPageListeningToTwoEventsOnce() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> scripts = new ArrayList<>();
        // evaluateJavascript is overridden to record each script, so the size of the list is the
        // number of times the page was called.
        X5WebView web = new X5WebView(controller.get()) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                scripts.add(script);
            }
        };
        controller.get().addContentView(web, new ViewGroup.LayoutParams(1, 1));
        WebJsBridge bridge = new WebJsBridge(controller.get(), new PageFragment(), web);
        // The page asks for callback onAppEvent on two events, viewSize and share.
        bridge.listenAppEvent("{\"callback\":\"onAppEvent\",\"event\":[\"viewSize\",\"share\"]}", null);

        // One event whose JSON has only the key viewSize. The bridge must call the page once, not
        // once for each name it listens to.
        AppEventBus.getInstance().post(new AppEvent<>("{\"viewSize\":1}"));
        shadowOf(Looper.getMainLooper()).idle();
        // release comes after idling, so the single post has already had its chance to reach the
        // page.
        bridge.release();

        assertEquals(1, scripts.size());
    }
}
