package net.dravator.jssdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dravator.basic.core.js.XhJsCallback2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "xhAppJSBridge" object of the app's web pages: the page calls JSCallNative with
 * {actionName, parameters, callbackActionName}; the app's handler (XhJsCallback2) does the action
 * on the main thread and answers the page's callbackActionName through
 * window.xhAppJSBridge.nativeCallJS (JsDefaultCallback).
 */
public class JsBridge2 {

    public final Activity activity;
    public final XhJsCallback2 callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge2(Activity activity, XhJsCallback2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @JavascriptInterface
    public void JSCallNative(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        final JSONObject request;
        try {
            request = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        final String actionName = request.optString("actionName");
        if (TextUtils.isEmpty(actionName)) {
            return;
        }
        final JSONObject parameters = request.optJSONObject("parameters");
        final JsCallback2 answer = new JsDefaultCallback(request);
        mainHandler.post(() -> {
            if (activity == null || !activity.isFinishing()) {
                callback.onJsCall(actionName, parameters, answer);
            }
        });
    }
}
