package com.dravator.client.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.ui.fragment.AbsClientFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The local-life (O2O) page's bridge to the app: each call is handed to the hosting fragment's
 * hook on the main thread, and answers go back to the page as calls of its functions.
 */
public class O2OJsInterface {

    public final AbsClientFragment fragment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public O2OJsInterface(AbsClientFragment fragment) {
        this.fragment = fragment;
    }

    private void run(Runnable action) {
        mainHandler.post(() -> {
            if (fragment.isAdded()) {
                action.run();
            }
        });
    }

    /**
     * Answers the page's function named callback with the signed-in user's id.
     */
    @JavascriptInterface
    public void getUserId(String callback) {
        run(() -> fragment.getUserId(userId -> callJs(callback, userId)));
    }

    /**
     * {"application": ..., "ryredirect": the page to open once signed in}.
     */
    @JavascriptInterface
    public void login(String json) {
        JSONObject object = parse(json);
        AutoLoginParams params = new AutoLoginParams(object.optString("application"), object.optString("ryredirect"));
        run(() -> fragment.doLogin(params));
    }

    /**
     * {"url", "title", "description", "imageUrl"}.
     */
    @JavascriptInterface
    public void share(String json) {
        JSONObject object = parse(json);
        ShareData shareData = new ShareData();
        shareData.setUrl(object.optString("url"));
        shareData.setTitle(object.optString("title"));
        shareData.setDescription(object.optString("description"));
        shareData.setImageUrl(object.optString("imageUrl"));
        run(() -> fragment.share(shareData, null));
    }

    @JavascriptInterface
    public void openNewPage(String url) {
        run(() -> fragment.openNewPage(url));
    }

    @JavascriptInterface
    public void skipDuiBa(String url) {
        run(() -> fragment.skipDuiBa(url));
    }

    @JavascriptInterface
    public void skipSignInTask(String params) {
        run(() -> fragment.skipSignInTask(params));
    }

    @JavascriptInterface
    public void skipFinishTask(String params) {
        run(() -> fragment.skipFinishTask(params));
    }

    @JavascriptInterface
    public void scanQRCode() {
        run(fragment::scanQRCode);
    }

    @JavascriptInterface
    public void loadingFinished() {
        run(fragment::loadingFinished);
    }

    /**
     * Hands a scanned code to the page (its getScanResult function).
     */
    public void callGetScanResultJs(String value) {
        callJs("getScanResult", value);
    }

    private void callJs(String function, String value) {
        if (function == null || function.isEmpty() || fragment.webView == null) {
            return;
        }
        String argument = JSONObject.quote(value == null ? "" : value);
        fragment.webView.evaluateJavascript("javascript:" + function + "(" + argument + ")", null);
    }

    /**
     * Answers a page's call to one of the app's long-running features (voice recording ...).
     */
    public interface BridgeCallback extends cn.eltetor.JsCallback {
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json == null ? "{}" : json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
