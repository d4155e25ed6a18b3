/*
 * Checks the app's web view under Robolectric: which address reaches the underlying platform
 * WebView, what its user agent carries, and how bridge messages pass between a page and registered
 * handlers. Each test builds the view on a freshly set-up activity after ActivityUtils and the
 * theme are initialised. Results are read from the Robolectric shadow of the platform WebView
 * returned by getView(), which records the last loaded URL and the last evaluated script.
 */
package com.dravator.basic.core.widget.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppFeatureSwitches;
import com.dravator.client.ClientUtils;

/**
 * The app's web view (X5WebView on the bridge, micro-app and mini program web views): it loads a
 * page with the app's user agent, refuses an empty address, and hands the page's bridge messages
 * to the registered handler and the handler's answer back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class X5WebViewTest {

    private Activity activity;

    @Before
    public void setUp() {
        ActivityUtils.init(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        // Same minimal theme as the other view tests: only the theme colour code is set.
        AppTheme theme = new Gson().fromJson("{\"style\":{\"themeColor\":{\"code\":\"bluecolor\"}}}", AppTheme.class);
        AppThemeInstance.getInstance().setAppTheme(theme);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void loadsAPageWithTheAppsUserAgent() {
        X5WebView webView = new X5WebView(activity);

        webView.loadUrl("http://127.0.0.1:8080/news/1.html");

        android.webkit.WebView page = (android.webkit.WebView) webView.getView();
        assertEquals("http://127.0.0.1:8080/news/1.html", shadowOf(page).getLastLoadedUrl());
        // The suffix is read from AppFeatureSwitches rather than written out, so the check follows
        // whatever suffix the app is built with.
        assertTrue(webView.getSettings().getUserAgentString().contains(AppFeatureSwitches.getUserAgentSuffix()));
    }

    @Test
    public void anEmptyAddressIsNotLoaded() {
        X5WebView webView = new X5WebView(activity);

        webView.loadUrl("");

        android.webkit.WebView page = (android.webkit.WebView) webView.getView();
        // A null last-loaded URL shows the empty address never reached the platform WebView at
        // all.
        assertNull(shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aPageMessageReachesItsHandlerAndTheAnswerGoesBack() throws Exception {
        X5WebView webView = new X5WebView(activity);
        // A null startup message is how the test marks the bridge as already loaded in the page,
        // before any message is sent.
        webView.setStartupMessage(null); // the page has loaded the bridge
        List<String> received = new ArrayList<>();
        // The handler both records the data it gets and answers through the callback, so one test
        // covers both directions.
        webView.registerHandler("share", (data, answer) -> {
            received.add(data);
            answer.onCallBack("done");
        });

        // the page tells the app that messages wait, then hands its queue over on the fetch
        webView.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        // One queued message naming the share handler, carrying a JSON string as its data and
        // callback id cb_7, which the answer must echo.
        String queue = "[{\"handlerName\":\"share\",\"data\":\"{\\\"title\\\":\\\"a\\\"}\",\"callbackId\":\"cb_7\"}]";
        // The queue travels inside the URL, so it is URL-encoded as UTF-8 and appended to the
        // fetch-queue return prefix.
        webView.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));

        assertEquals(1, received.size());
        assertEquals("{\"title\":\"a\"}", received.get(0));
        android.webkit.WebView page = (android.webkit.WebView) webView.getView();
        String js = shadowOf(page).getLastEvaluatedJavascript();
        // The answer is delivered as a javascript: URL calling the page bridge's native-message
        // function, and the assertion message shows the whole script when it fails.
        assertTrue(js, js.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(js, js.contains("cb_7") && js.contains("done"));
    }

    @Test
    public void theIntegralMallOpenedAfterANewsPageGetsItsSignature() {
        X5WebView webView = new X5WebView(activity);
        webView.loadUrl("http://127.0.0.1:8080/news/1.html");

        // Loads the integral mall's address, built from the client's market host and integral
        // flag, right after an ordinary news page.
        webView.loadUrl("https://" + ClientUtils.CLIENT_HOST_MARKET + "/" + ClientUtils.CLIENT_FLAG_INTEGRAL + "/index.html");
        // the bridge script the page gets when it has loaded
        webView.loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");

        // The user agent must now carry a sign part, and the app suffix must appear exactly once
        // across the three loads.
        String agent = webView.getSettings().getUserAgentString();
        assertTrue(agent, agent.contains(" sign/"));
        // split with limit −1 keeps trailing empty pieces, so pieces minus one counts occurrences;
        // "a S b" splits on "S" into 2 pieces, i.e. 1 occurrence.
        assertEquals(agent, 1, agent.split(AppFeatureSwitches.getUserAgentSuffix(), -1).length - 1);
    }
}
