// Stand-in for the Tencent X5 (TBS) web view SDK (com.tencent.smtt): the X5 core is not to be had here,
// so this hands on to android.webkit.WebView, as the SDK itself does when no X5 core is installed.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.Map;

public class WebView extends FrameLayout {
    private final SystemView sysWebView;
    private final WebSettings settings;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    public WebViewCallbackClient mWebViewCallbackClient;
    private IX5WebViewClientExtension webViewClientExtension;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, boolean forceSystem) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sysWebView = new SystemView(context);
        settings = new WebSettings(sysWebView.getSettings());
        sysWebView.setWebViewClient(new SystemWebViewClient());
        sysWebView.setWebChromeClient(new SystemWebChromeClient());
        addView(sysWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The view that shows the page: here the system web view. */
    public View getView() {
        return sysWebView;
    }

    /** No X5 core is loaded, so there is no X5 extension. */
    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }

    /** Crash details of the X5 core for crash reports; with no X5 core there are none. */
    public static String getCrashExtraMessage(Context context) {
        return "";
    }

    /** Debugging of the web contents, which is the system web view's here. */
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public WebSettings getSettings() {
        return settings;
    }

    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebChromeClient(WebChromeClient client) {
        webChromeClient = client;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    /**
     * The client that the page view's touch and scroll calls go to (as with the system kernel); it
     * hands them back to the view through the super_ calls.
     */
    public void setWebViewCallbackClient(WebViewCallbackClient client) {
        mWebViewCallbackClient = client;
    }

    /** The X5 core's form of the callback client; without an X5 core it is only kept. */
    public void setWebViewClientExtension(IX5WebViewClientExtension extension) {
        webViewClientExtension = extension;
    }

    public IX5WebViewClientExtension getWebViewClientExtension() {
        return webViewClientExtension;
    }

    public boolean super_onTouchEvent(MotionEvent event) {
        return sysWebView.superOnTouchEvent(event);
    }

    public boolean super_dispatchTouchEvent(MotionEvent event) {
        return sysWebView.superDispatchTouchEvent(event);
    }

    public boolean super_onInterceptTouchEvent(MotionEvent event) {
        return sysWebView.superOnInterceptTouchEvent(event);
    }

    public boolean super_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                      int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return sysWebView.superOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    public void super_computeScroll() {
        sysWebView.superComputeScroll();
    }

    public void super_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        sysWebView.superOnOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void super_onScrollChanged(int l, int t, int oldl, int oldt) {
        sysWebView.superOnScrollChanged(l, t, oldl, oldt);
    }

    public void setDownloadListener(DownloadListener listener) {
        sysWebView.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    public void loadUrl(String url) {
        sysWebView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        sysWebView.loadUrl(url, additionalHttpHeaders);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        sysWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        sysWebView.evaluateJavascript(script, resultCallback);
    }

    public void addJavascriptInterface(Object object, String name) {
        sysWebView.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        sysWebView.removeJavascriptInterface(name);
    }

    public boolean canGoBack() {
        return sysWebView.canGoBack();
    }

    public void goBack() {
        sysWebView.goBack();
    }

    public boolean canGoForward() {
        return sysWebView.canGoForward();
    }

    public void goForward() {
        sysWebView.goForward();
    }

    public void reload() {
        sysWebView.reload();
    }

    public void stopLoading() {
        sysWebView.stopLoading();
    }

    public String getUrl() {
        return sysWebView.getUrl();
    }

    public String getTitle() {
        return sysWebView.getTitle();
    }

    public int getContentHeight() {
        return sysWebView.getContentHeight();
    }

    @Override
    public int computeVerticalScrollRange() {
        return sysWebView.verticalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return sysWebView.verticalScrollOffset();
    }

    public HitTestResult getHitTestResult() {
        android.webkit.WebView.HitTestResult r = sysWebView.getHitTestResult();
        return new HitTestResult(r.getType(), r.getExtra());
    }

    public void clearHistory() {
        sysWebView.clearHistory();
    }

    public void clearCache(boolean includeDiskFiles) {
        sysWebView.clearCache(includeDiskFiles);
    }

    public void onPause() {
        sysWebView.onPause();
    }

    public void onResume() {
        sysWebView.onResume();
    }

    public void destroy() {
        removeView(sysWebView);
        sysWebView.destroy();
    }

    public void setHorizontalScrollBarEnabled(boolean enabled) {
        sysWebView.setHorizontalScrollBarEnabled(enabled);
    }

    public void setVerticalScrollBarEnabled(boolean enabled) {
        sysWebView.setVerticalScrollBarEnabled(enabled);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        sysWebView.setBackgroundColor(color);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
        sysWebView.setOnLongClickListener(listener);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        super.setOnTouchListener(listener);
        sysWebView.setOnTouchListener(listener);
    }

    /**
     * The platform view inside; its scrolling is reported to the X5 view around it. While a
     * callback client is set, its touch and scroll calls go to that client first.
     */
    private final class SystemView extends android.webkit.WebView {
        SystemView(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            WebViewCallbackClient client = mWebViewCallbackClient;
            return client != null ? client.onTouchEvent(event, this) : superOnTouchEvent(event);
        }

        boolean superOnTouchEvent(MotionEvent event) {
            return super.onTouchEvent(event);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            WebViewCallbackClient client = mWebViewCallbackClient;
            return client != null ? client.dispatchTouchEvent(event, this) : superDispatchTouchEvent(event);
        }

        boolean superDispatchTouchEvent(MotionEvent event) {
            return super.dispatchTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            WebViewCallbackClient client = mWebViewCallbackClient;
            return client != null ? client.onInterceptTouchEvent(event, this) : superOnInterceptTouchEvent(event);
        }

        boolean superOnInterceptTouchEvent(MotionEvent event) {
            return super.onInterceptTouchEvent(event);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                       int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            WebViewCallbackClient client = mWebViewCallbackClient;
            return client != null
                    ? client.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent, this)
                    : superOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        boolean superOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                  int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        @Override
        public void computeScroll() {
            WebViewCallbackClient client = mWebViewCallbackClient;
            if (client != null) {
                client.computeScroll(this);
            } else {
                superComputeScroll();
            }
        }

        void superComputeScroll() {
            super.computeScroll();
        }

        int verticalScrollRange() {
            return computeVerticalScrollRange();
        }

        int verticalScrollOffset() {
            return computeVerticalScrollOffset();
        }

        @Override
        protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            WebViewCallbackClient client = mWebViewCallbackClient;
            if (client != null) {
                client.onOverScrolled(scrollX, scrollY, clampedX, clampedY, this);
            } else {
                superOnOverScrolled(scrollX, scrollY, clampedX, clampedY);
            }
        }

        void superOnOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
            WebView.this.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            WebViewCallbackClient client = mWebViewCallbackClient;
            if (client != null) {
                client.onScrollChanged(l, t, oldl, oldt, this);
            } else {
                superOnScrollChanged(l, t, oldl, oldt);
            }
        }

        void superOnScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            WebView.this.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /** What lies under a point of the page, as the X5 web view reports it. */
    public static class HitTestResult {
        public static final int UNKNOWN_TYPE = 0;
        public static final int ANCHOR_TYPE = 1;
        public static final int PHONE_TYPE = 2;
        public static final int GEO_TYPE = 3;
        public static final int EMAIL_TYPE = 4;
        public static final int IMAGE_TYPE = 5;
        public static final int IMAGE_ANCHOR_TYPE = 6;
        public static final int SRC_ANCHOR_TYPE = 7;
        public static final int SRC_IMAGE_ANCHOR_TYPE = 8;
        public static final int EDIT_TEXT_TYPE = 9;

        private final int type;
        private final String extra;

        public HitTestResult(int type, String extra) {
            this.type = type;
            this.extra = extra;
        }

        public int getType() {
            return type;
        }

        public String getExtra() {
            return extra;
        }
    }

    private final class SystemWebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return webViewClient != null && webViewClient.shouldOverrideUrlLoading(WebView.this, Requests.wrap(request));
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return webViewClient != null && webViewClient.shouldOverrideUrlLoading(WebView.this, url);
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            if (webViewClient != null) {
                webViewClient.onPageStarted(WebView.this, url, favicon);
            }
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            if (webViewClient != null) {
                webViewClient.onPageFinished(WebView.this, url);
            }
        }

        @Override
        public void onLoadResource(android.webkit.WebView view, String url) {
            if (webViewClient != null) {
                webViewClient.onLoadResource(WebView.this, url);
            }
        }

        @Override
        public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
            if (webViewClient != null) {
                webViewClient.onReceivedError(WebView.this, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                    android.webkit.WebResourceError error) {
            if (webViewClient != null) {
                webViewClient.onReceivedError(WebView.this, Requests.wrap(request), Requests.wrap(error));
            }
        }

        @Override
        public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                        android.webkit.WebResourceResponse errorResponse) {
            if (webViewClient != null) {
                webViewClient.onReceivedHttpError(WebView.this, Requests.wrap(request), Requests.wrap(errorResponse));
            }
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler, SslError error) {
            if (webViewClient != null) {
                webViewClient.onReceivedSslError(WebView.this, Requests.wrap(handler), Requests.wrap(error));
            } else {
                handler.cancel();
            }
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                                                                         android.webkit.WebResourceRequest request) {
            if (webViewClient == null) {
                return null;
            }
            return com.tencent.smtt.export.external.interfaces.WebResourceResponse.toSystem(
                    webViewClient.shouldInterceptRequest(WebView.this, Requests.wrap(request)));
        }

        @Override
        public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
            if (webViewClient != null) {
                webViewClient.doUpdateVisitedHistory(WebView.this, url, isReload);
            }
        }
    }

    private final class SystemWebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            if (webChromeClient != null) {
                webChromeClient.onProgressChanged(WebView.this, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            if (webChromeClient != null) {
                webChromeClient.onReceivedTitle(WebView.this, title);
            }
        }

        @Override
        public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
            if (webChromeClient != null) {
                webChromeClient.onReceivedIcon(WebView.this, icon);
            }
        }

        @Override
        public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
            if (webChromeClient != null) {
                webChromeClient.onShowCustomView(view, callback::onCustomViewHidden);
            } else {
                callback.onCustomViewHidden();
            }
        }

        @Override
        public void onHideCustomView() {
            if (webChromeClient != null) {
                webChromeClient.onHideCustomView();
            }
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return webChromeClient == null ? null : webChromeClient.getDefaultVideoPoster();
        }

        @Override
        public View getVideoLoadingProgressView() {
            return webChromeClient == null ? null : webChromeClient.getVideoLoadingProgressView();
        }

        @Override
        public boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return webChromeClient != null && webChromeClient.onCreateWindow(WebView.this, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onCloseWindow(android.webkit.WebView window) {
            if (webChromeClient != null) {
                webChromeClient.onCloseWindow(WebView.this);
            }
        }

        @Override
        public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            return webChromeClient != null && webChromeClient.onJsAlert(WebView.this, url, message, Requests.wrap(result));
        }

        @Override
        public boolean onJsConfirm(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            return webChromeClient != null && webChromeClient.onJsConfirm(WebView.this, url, message, Requests.wrap(result));
        }

        @Override
        public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue,
                                  android.webkit.JsPromptResult result) {
            return webChromeClient != null
                    && webChromeClient.onJsPrompt(WebView.this, url, message, defaultValue, Requests.wrap(result));
        }

        @Override
        public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
            return webChromeClient != null && webChromeClient.onConsoleMessage(Requests.wrap(consoleMessage));
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) {
            if (webChromeClient != null) {
                webChromeClient.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
            } else {
                callback.invoke(origin, false, false);
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            if (webChromeClient != null) {
                webChromeClient.onGeolocationPermissionsHidePrompt();
            }
        }

        @Override
        public void onPermissionRequest(android.webkit.PermissionRequest request) {
            if (webChromeClient != null) {
                webChromeClient.onPermissionRequest(Requests.wrap(request));
            } else {
                request.deny();
            }
        }

        @Override
        public void onPermissionRequestCanceled(android.webkit.PermissionRequest request) {
            if (webChromeClient != null) {
                webChromeClient.onPermissionRequestCanceled(Requests.wrap(request));
            }
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> filePathCallback,
                                         android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            return webChromeClient != null && webChromeClient.onShowFileChooser(WebView.this,
                    filePathCallback::onReceiveValue, Requests.wrap(fileChooserParams));
        }
    }

    /** Requests' and results' X5 forms over the platform's. */
    static final class Requests {
        private Requests() {
        }

        static WebResourceRequest wrap(android.webkit.WebResourceRequest r) {
            return new WebResourceRequest() {
                @Override
                public Uri getUrl() {
                    return r.getUrl();
                }

                @Override
                public boolean isForMainFrame() {
                    return r.isForMainFrame();
                }

                @Override
                public boolean isRedirect() {
                    return r.isRedirect();
                }

                @Override
                public boolean hasGesture() {
                    return r.hasGesture();
                }

                @Override
                public String getMethod() {
                    return r.getMethod();
                }

                @Override
                public Map<String, String> getRequestHeaders() {
                    return r.getRequestHeaders();
                }
            };
        }

        static com.tencent.smtt.export.external.interfaces.WebResourceError wrap(android.webkit.WebResourceError e) {
            return new com.tencent.smtt.export.external.interfaces.WebResourceError() {
                @Override
                public int getErrorCode() {
                    return e.getErrorCode();
                }

                @Override
                public CharSequence getDescription() {
                    return e.getDescription();
                }
            };
        }

        static com.tencent.smtt.export.external.interfaces.WebResourceResponse wrap(android.webkit.WebResourceResponse r) {
            if (r == null) {
                return null;
            }
            return new com.tencent.smtt.export.external.interfaces.WebResourceResponse(r.getMimeType(), r.getEncoding(),
                    r.getStatusCode(), r.getReasonPhrase(), r.getResponseHeaders(), r.getData());
        }

        static com.tencent.smtt.export.external.interfaces.SslErrorHandler wrap(android.webkit.SslErrorHandler h) {
            return new com.tencent.smtt.export.external.interfaces.SslErrorHandler() {
                @Override
                public void proceed() {
                    h.proceed();
                }

                @Override
                public void cancel() {
                    h.cancel();
                }
            };
        }

        static com.tencent.smtt.export.external.interfaces.SslError wrap(SslError e) {
            return new com.tencent.smtt.export.external.interfaces.SslError() {
                @Override
                public int getPrimaryError() {
                    return e.getPrimaryError();
                }

                @Override
                public String getUrl() {
                    return e.getUrl();
                }
            };
        }

        static com.tencent.smtt.export.external.interfaces.JsResult wrap(android.webkit.JsResult r) {
            return new com.tencent.smtt.export.external.interfaces.JsResult() {
                @Override
                public void cancel() {
                    r.cancel();
                }

                @Override
                public void confirm() {
                    r.confirm();
                }
            };
        }

        static com.tencent.smtt.export.external.interfaces.JsPromptResult wrap(android.webkit.JsPromptResult r) {
            return new com.tencent.smtt.export.external.interfaces.JsPromptResult() {
                @Override
                public void confirm(String result) {
                    r.confirm(result);
                }

                @Override
                public void cancel() {
                    r.cancel();
                }

                @Override
                public void confirm() {
                    r.confirm();
                }
            };
        }

        static com.tencent.smtt.export.external.interfaces.ConsoleMessage wrap(android.webkit.ConsoleMessage m) {
            return new com.tencent.smtt.export.external.interfaces.ConsoleMessage() {
                @Override
                public String message() {
                    return m.message();
                }

                @Override
                public String sourceId() {
                    return m.sourceId();
                }

                @Override
                public int lineNumber() {
                    return m.lineNumber();
                }
            };
        }

        static com.tencent.smtt.export.external.interfaces.PermissionRequest wrap(android.webkit.PermissionRequest r) {
            return new com.tencent.smtt.export.external.interfaces.PermissionRequest() {
                @Override
                public Uri getOrigin() {
                    return r.getOrigin();
                }

                @Override
                public String[] getResources() {
                    return r.getResources();
                }

                @Override
                public void grant(String[] resources) {
                    r.grant(resources);
                }

                @Override
                public void deny() {
                    r.deny();
                }
            };
        }

        static WebChromeClient.FileChooserParams wrap(android.webkit.WebChromeClient.FileChooserParams p) {
            return new WebChromeClient.FileChooserParams() {
                @Override
                public int getMode() {
                    return p.getMode();
                }

                @Override
                public String[] getAcceptTypes() {
                    return p.getAcceptTypes();
                }

                @Override
                public boolean isCaptureEnabled() {
                    return p.isCaptureEnabled();
                }

                @Override
                public CharSequence getTitle() {
                    return p.getTitle();
                }

                @Override
                public String getFilenameHint() {
                    return p.getFilenameHint();
                }

                @Override
                public android.content.Intent createIntent() {
                    return p.createIntent();
                }
            };
        }
    }
}
