/*
 * Forwards each WebChromeClient callback to the host HAdvancedWebView's customWebChromeClient when
 * one is set, and to the platform default otherwise. The host's field is read again on every call,
 * so a custom client can be set, replaced or cleared after this object is installed and the next
 * callback follows the change. Two callbacks depart from this. Geolocation prompts are granted at
 * once while the host's geolocationEnabled flag is set, and file chooser requests are answered
 * here without being forwarded.
 */
package net.dravator.miniprogram.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

/**
 * 注入 webChromeClient
 */
public final class WebViewChromeClient extends WebChromeClient {

    /**
     * Host view, shared with its owner rather than owned. Every callback reads its
     * customWebChromeClient field, and the geolocation prompt also reads geolocationEnabled.
     */
    public final HAdvancedWebView webView;

    /**
     * The host must be non-null, because each callback dereferences it without a check.
     */
    public WebViewChromeClient(HAdvancedWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return webView.customWebChromeClient != null ? webView.customWebChromeClient.getDefaultVideoPoster() : super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return webView.customWebChromeClient != null ? webView.customWebChromeClient.getVideoLoadingProgressView() : super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true tells WebView the message was handled. The platform default returns
        // false, so the message is logged as usual.
        return webView.customWebChromeClient != null
                ? webView.customWebChromeClient.onConsoleMessage(consoleMessage)
                : super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The platform default returns false, so no new window is opened. A custom client that
        // returns true takes on sending resultMsg with the new WebView.
        return webView.customWebChromeClient != null
                ? webView.customWebChromeClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                : super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier,
                                        long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // The flag is checked before any custom client, so while it is set the custom client never
        // sees the prompt.
        if (webView.geolocationEnabled) {
            // This grants access to the origin (allow = true) but does not remember the grant
            // (retain = false), so the same origin goes through this method again on its next
            // request.
            callback.invoke(origin, true, false);
        } else {
            if (webView.customWebChromeClient != null) {
                webView.customWebChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        }
    }

    @Override
    public void onHideCustomView() {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // When a custom client returns true it must confirm or cancel the JsResult itself.
        // Otherwise the page's script stays blocked waiting for the dialog.
        return webView.customWebChromeClient != null
                ? webView.customWebChromeClient.onJsAlert(view, url, message, result)
                : super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return webView.customWebChromeClient != null
                ? webView.customWebChromeClient.onJsBeforeUnload(view, url, message, result)
                : super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return webView.customWebChromeClient != null
                ? webView.customWebChromeClient.onJsConfirm(view, url, message, result)
                : super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return webView.customWebChromeClient != null
                ? webView.customWebChromeClient.onJsPrompt(view, url, message, defaultValue, result)
                : super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        // Kept for the WebChromeClient contract. The custom client is still consulted first.
        return webView.customWebChromeClient != null ? webView.customWebChromeClient.onJsTimeout() : super.onJsTimeout();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public void onRequestFocus(WebView view) {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    /**
     * Returning true tells WebView this request is handled here. It is not passed to the custom
     * client, and filePathCallback is not called in this method.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        fileChooserParams.getMode();
        return true;
    }

    /**
     * This older overload also carries the requested screen orientation. It is forwarded the same
     * way as the two-argument form.
     */
    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        if (webView.customWebChromeClient != null) {
            webView.customWebChromeClient.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }
}
