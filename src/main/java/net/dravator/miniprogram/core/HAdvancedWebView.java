package net.dravator.miniprogram.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The SDK's web view: scripts, storage and file access on; the chrome client set on it is kept as
 * customWebChromeClient behind WebViewChromeClient, which grants geolocation while
 * geolocationEnabled is set; downloads go to WebViewDownloadListener.
 */
public class HAdvancedWebView extends WebView {
    public WebChromeClient customWebChromeClient;
    public boolean geolocationEnabled;

    public HAdvancedWebView(Context context) {
        this(context, null, 0);
    }

    public HAdvancedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HAdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        super.setWebChromeClient(new WebViewChromeClient(this));
        setDownloadListener(new WebViewDownloadListener(this));
    }

    public void setGeolocationEnabled(boolean enabled) {
        geolocationEnabled = enabled;
        getSettings().setGeolocationEnabled(enabled);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        customWebChromeClient = client;
    }
}
