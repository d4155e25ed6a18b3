/*
 * Passes page navigation events from a WebView to its hosting BaseWebViewFragment2. Page start and
 * finish report whether the view can go back through onPermissionChanged; finish also calls
 * onPageReady, and load errors reach the host as an error code. URL overrides report network URLs,
 * and the fragment's static redirect handler decides whether the WebView loads the URL itself.
 */
package net.dravator.miniprogram;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class MiniWebViewClient extends WebViewClient {

    public final BaseWebViewFragment2 host;

    public MiniWebViewClient(final BaseWebViewFragment2 host) {
        this.host = host;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        if (view == null) {
            return;
        }
        // The view is focused and enabled before the host is told the page is ready, so input goes
        // to the page.
        view.requestFocus(View.FOCUS_DOWN);
        view.setEnabled(true);
        super.onPageFinished(view, url);
        this.host.onPageReady();
        BaseWebViewFragment2 frag = this.host;
        frag.onPermissionChanged(frag.webView.canGoBack());
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        host.onPermissionChanged(view.canGoBack());
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The error code is passed to the host's int progress callback.
        this.host.onProgressChanged(errorCode);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Clearing isLoaded lets FullscreenChromeClient call onPageReady again when the new page
        // reaches 99 percent.
        host.isLoaded = false;
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                // URLUtil.isNetworkUrl accepts only http and https URLs, so other schemes do not
                // report true.
                if (!TextUtils.isEmpty(uri.toString()) && URLUtil.isNetworkUrl(uri.toString())) {
                    host.onPermissionChanged(true);
                }
                return BaseWebViewFragment2.handleTenpayRedirect(webView, uri.toString());
            }
        }
        // With no request or URL, returning false lets the WebView load normally.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
            host.onPermissionChanged(true);
        }
        // Unlike the request-based overload, this one leaves isLoaded unchanged.
        return BaseWebViewFragment2.handleTenpayRedirect(webView, url);
    }
}
