/*
 * Routes the engine's page events through the view itself. Each constructor installs a
 * PageEventClient with super.setWebViewClient, while the overridden setWebViewClient only keeps
 * the caller's client in pageClient. Loading, start and finish events go from PageEventClient to
 * the view's own overridable method and then to pageClient, so a subclass can intercept them.
 * Errors and history updates skip the view and go straight to pageClient. Without a client, events
 * are dropped and shouldOverrideUrlLoading answers false.
 */
package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The SDK's advanced web view (file picking, listener, permission and scroll hooks) with the page
 * events as methods of the view itself, so that core's web views (bridge, micro-app, mini program)
 * can override them: every page event goes first to the view, which hands it on to the client set
 * with setWebViewClient.
 */
public class X5AdvancedWebView extends com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView {

    /**
     * Null until setWebViewClient is called, and every forward checks it, so events that arrive
     * before a client is set are lost.
     */
    public WebViewClient pageClient;

    public X5AdvancedWebView(Context context) {
        super(context);
        // Calls super because this class's setWebViewClient only stores the client; this call is
        // what puts the forwarding client on the engine.
        super.setWebViewClient(new PageEventClient());
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setWebViewClient(new PageEventClient());
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setWebViewClient(new PageEventClient());
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Never reaches the engine, so the PageEventClient stays installed; passing null stops all
        // forwarding.
        this.pageClient = client;
    }

    /**
     * withAgent is not read, so the call is the same as loadUrl(url).
     */
    public void loadUrlWithOptions(String url, boolean withAgent) {
        loadUrl(url);
    }

    /**
     * With no client set, this returns false.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return pageClient != null && pageClient.shouldOverrideUrlLoading(view, url);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (pageClient != null) {
            pageClient.onPageStarted(view, url, favicon);
        }
    }

    public void onPageFinished(WebView view, String url) {
        if (pageClient != null) {
            pageClient.onPageFinished(view, url);
        }
    }

    public final class PageEventClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return X5AdvancedWebView.this.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            X5AdvancedWebView.this.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            X5AdvancedWebView.this.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (pageClient != null) {
                pageClient.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            if (pageClient != null) {
                pageClient.doUpdateVisitedHistory(view, url, isReload);
            }
        }
    }
}
