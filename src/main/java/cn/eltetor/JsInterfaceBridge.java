package cn.eltetor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.dravator.client.ui.fragment.AbsClientFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "jsInterface" object of a client page: the page calls JSCallNative with
 * {actionName, parameters, callbackActionName}, and the fragment handles the action on the main
 * thread (jsCallNative(actionName, the whole request)).
 */
public class JsInterfaceBridge {

    public final AbsClientFragment fragment;
    public final Context context;
    public final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * webView may be null: the fragment's own web view is meant then.
     */
    public JsInterfaceBridge(AbsClientFragment fragment, Context context, WebView webView) {
        this.fragment = fragment;
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void JSCallNative(String json) {
        final String actionName;
        try {
            actionName = new JSONObject(json).optString("actionName");
        } catch (JSONException e) {
            return;
        }
        if (actionName.isEmpty()) {
            return;
        }
        mainHandler.post(() -> {
            if (fragment.isAdded()) {
                fragment.jsCallNative(actionName, json);
            }
        });
    }
}
