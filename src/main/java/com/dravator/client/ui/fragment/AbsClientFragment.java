package com.dravator.client.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.bridge.O2OJsInterface;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OAsyncUIDCallback;
import com.dravator.client.callback.O2OPostImageCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The client's web container: a web view filling the fragment that loads getUrl() on the first
 * resume, with the local-life bridge (o2OJsInterface) through which the page asks the app to
 * share, sign in, open pages, scan and so on. Subclasses answer those hooks.
 */
public abstract class AbsClientFragment extends AbsBaseFragmentKt {

    public static final String O2O_JS_INTERFACE_NAME = "o2oJsInterface";

    public Context context;
    public FrameLayout rootView;
    public WebView webView;
    public O2OJsInterface o2OJsInterface;
    /**
     * The blank page a reused (instance mode) web view shows between uses; set by
     * isUseInstanceMode().
     */
    public String instanceEmptyUrl;
    public boolean isUseInstanceMode;
    public Function1<? super String, Unit> titleListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = new FrameLayout(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        String userAgent = getUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " " + userAgent);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AbsClientFragment.this.onPageFinished(url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return shouldInterceptWebViewRequest(view, url, super.shouldInterceptRequest(view, url));
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleListener != null) {
                    titleListener.invoke(title);
                }
            }
        });
        o2OJsInterface = new O2OJsInterface(this);
        webView.addJavascriptInterface(o2OJsInterface, O2O_JS_INTERFACE_NAME);
        isUseInstanceMode = isUseInstanceMode();
        rootView.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return rootView;
    }

    /**
     * The first resume loads the page.
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        loadUrl(getUrl());
    }

    public void loadUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Given each page's title as the web view receives it.
     */
    public void setOnReceiveWebTitleListener(Function1<? super String, Unit> titleListener) {
        this.titleListener = titleListener;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public abstract String getUrl();

    /**
     * Added to the web view's user agent; none by default.
     */
    public String getUserAgent() {
        return "";
    }

    public String getThemeColor() {
        return "";
    }

    /**
     * True when back went back inside the page.
     */
    public boolean onBackPressed() {
        return false;
    }

    public abstract void share(@NonNull ShareData shareData, @Nullable O2OPostImageCallback callback);

    public void sharePostImage(@NonNull Bitmap bitmap) {
    }

    public void getUserId(@NonNull O2OAsyncUIDCallback callback) {
        callback.setUserId("");
    }

    public void doLogin(AutoLoginParams params) {
    }

    public void openNewPage(String url) {
        loadUrl(url);
    }

    public void skipDuiBa(String url) {
    }

    public void skipSignInTask(String params) {
    }

    public void skipFinishTask(String params) {
    }

    public void scanQRCode() {
    }

    public boolean isUseInstanceMode() {
        return false;
    }

    public void onPageFinished(String url) {
    }

    /**
     * An action the page sent through the "jsInterface" bridge; params is the whole request.
     */
    public void jsCallNative(String funcName, String params) {
    }

    /**
     * The page says it has finished loading its content.
     */
    public void loadingFinished() {
    }

    public WebResourceResponse shouldInterceptWebViewRequest(WebView webView, String url, WebResourceResponse webResourceResponse) {
        return webResourceResponse;
    }
}
