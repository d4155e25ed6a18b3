/*
 * Receives download requests from a WebView on behalf of the HAdvancedWebView it holds. For each
 * request it runs the platform file-name guess over the URL, the Content-Disposition header and
 * the MIME type.
 */
package net.dravator.miniprogram.core;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

public final class WebViewDownloadListener implements DownloadListener {
    public final HAdvancedWebView webView;

    public WebViewDownloadListener(HAdvancedWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        URLUtil.guessFileName(url, contentDisposition, mimetype);
    }
}
