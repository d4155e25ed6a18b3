package cn.eltetor;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * The object a page's scripts reach the app through (as INTERFACE_NAME); the page's requests go to
 * the callback, the app's replies go back through the page's webJSBridge.
 */
public class JsBridge {
    public static final String INTERFACE_NAME = AppJsBridge.APP_JS_BRIDGE;

    public final JsBridgeCallback callback;
    public final Context context;
    public final WebView webView;

    public JsBridge(JsBridgeCallback callback, Context context, WebView webView) {
        this.callback = callback;
        this.context = context;
        this.webView = webView;
    }
}
