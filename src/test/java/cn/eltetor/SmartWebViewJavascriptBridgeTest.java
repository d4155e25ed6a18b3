package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.core.base.WebPageBridgeTest;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.user.TokenInfoBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A web page calls the app's "getUserInfo" through WebViewJavascriptBridge (the page's queue is
 * fetched over yy:// and the answer goes back to its callback): a signed-in user comes with the
 * user's id and token, and without a user the page gets the error code -1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmartWebViewJavascriptBridgeTest {

    /**
     * Set only by callFromPage, so it stays null in any test that never calls it; tearDown checks
     * for that.
     */
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The web view's user agent carries the theme colour: a theme with its style, whatever an
        // earlier test left in the singleton.
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"redcolor\"}}}", AppTheme.class));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The lifecycle steps run in the order the system uses for a closing activity.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void signedInUserIsAnsweredWithIdAndToken() throws Exception {
        // The phone is set but not asserted; the answer is checked only for the id, the nickname
        // and the token.
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setPhone("13800000000");
        user.setUsername("小明");
        // The third constructor argument is the value the page later receives as userTokenKey.
        user.setTokenInfo(new TokenInfoBean(null, null, "tk-1"));
        UserInfoManager.getInstance().saveUserInfo(user);

        JSONObject answer = callFromPage("getUserInfo", "{}");

        assertEquals("0", answer.getString("errorCode"));
        JSONObject info = answer.getJSONObject("userInfo");
        assertEquals("u1", info.getString("userid"));
        // The same user id comes back under both userid and m2ouid.
        assertEquals("u1", info.getString("m2ouid"));
        assertEquals("小明", info.getString("member_nickname"));
        assertEquals("tk-1", info.getString("userTokenKey"));
    }

    @Test
    public void pageWithoutUserGetsErrorCode() throws Exception {
        // No user is saved in this test, and only errorCode is checked for the signed-out answer.
        JSONObject answer = callFromPage("getUserInfo", "{}");

        assertEquals("-1", answer.getString("errorCode"));
    }

    /** The page's side of the protocol; returns the data the app sends back to the call. */
    private JSONObject callFromPage(String handler, String data) throws Exception {
        // Each call builds a new resumed activity and keeps its controller so tearDown can destroy
        // it.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        WebPageBridgeTest.PageFragment fragment = new WebPageBridgeTest.PageFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // The bridge fragment wraps the platform WebView, and the view must be that WebView for
        // the Robolectric shadow calls below.
        android.webkit.WebView page = (android.webkit.WebView) fragment.webView.getView();
        // The client that the fragment installed on the view, read back through the WebView
        // shadow.
        WebViewClient client = shadowOf(page).getWebViewClient();

        client.onPageFinished(page, "https://portal.example/page.html");
        // Tells the native side that the page has queued messages, as the page would on sending a
        // call.
        client.shouldOverrideUrlLoading(page, "yy://__QUEUE_MESSAGE__/");
        JSONObject call = new JSONObject().put("handlerName", handler).put("callbackId", "cb_1")
                .put("data", data);
        client.shouldOverrideUrlLoading(page, "yy://return/_fetchQueue/[" + call + "]");
        // The handler's answer is posted to the main thread, so the looper must run before the
        // evaluated script can be read.
        shadowOf(Looper.getMainLooper()).idle();

        // The answer arrives as one call to _handleMessageFromNative with a single-quoted
        // argument, so cutting the prefix and the trailing "');" leaves the escaped JSON text.
        String js = shadowOf(page).getLastEvaluatedJavascript();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative('";
        String message = js.substring(prefix.length(), js.length() - "');".length());
        JSONObject response = new JSONObject(unescapeJsString(message));
        // The responseId must echo the callbackId sent with the call.
        assertEquals("cb_1", response.getString("responseId"));
        // responseData is itself JSON text inside the response, so it is parsed a second time.
        return new JSONObject(response.getString("responseData"));
    }

    /** What the page's script engine makes of the single-quoted string literal. */
    private static String unescapeJsString(String literal) {
        // Each backslash is dropped and the character after it kept as written. For example,
        // a\'b\\c becomes a'b\c, while \n becomes a plain n; a backslash at the very end is kept.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < literal.length(); i++) {
            char c = literal.charAt(i);
            if (c == '\\' && i + 1 < literal.length()) {
                c = literal.charAt(++i);
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
