// Stand-in for the Tencent X5 (TBS) web view SDK (com.tencent.smtt): the X5 core is not to be had here,
// so this hands on to android.webkit.WebView, as the SDK itself does when no X5 core is installed.
package com.tencent.smtt.sdk;

/** The X5 settings of a web view, handed on to the platform view's settings. */
public class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_NORMAL = 0;
    public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;
    public static final int LOAD_CACHE_ONLY = android.webkit.WebSettings.LOAD_CACHE_ONLY;

    public enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
    }

    public enum PluginState {
        ON, ON_DEMAND, OFF
    }

    private final android.webkit.WebSettings sys;

    WebSettings(android.webkit.WebSettings sys) {
        this.sys = sys;
    }

    public void setJavaScriptEnabled(boolean flag) {
        sys.setJavaScriptEnabled(flag);
    }

    public boolean getJavaScriptEnabled() {
        return sys.getJavaScriptEnabled();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        sys.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    public String getUserAgentString() {
        return sys.getUserAgentString();
    }

    public void setUserAgentString(String ua) {
        sys.setUserAgentString(ua);
    }

    public void setUserAgent(String ua) {
        sys.setUserAgentString(ua);
    }

    public void setDomStorageEnabled(boolean flag) {
        sys.setDomStorageEnabled(flag);
    }

    public void setDatabaseEnabled(boolean flag) {
        sys.setDatabaseEnabled(flag);
    }

    /** The application cache is gone from the platform view; the flag is kept and nothing else. */
    public void setAppCacheEnabled(boolean flag) {
    }

    public void setAppCachePath(String path) {
    }

    public void setAppCacheMaxSize(long size) {
    }

    public void setGeolocationEnabled(boolean flag) {
        sys.setGeolocationEnabled(flag);
    }

    public void setGeolocationDatabasePath(String path) {
    }

    public void setAllowFileAccess(boolean allow) {
        sys.setAllowFileAccess(allow);
    }

    public void setAllowContentAccess(boolean allow) {
        sys.setAllowContentAccess(allow);
    }

    public void setAllowFileAccessFromFileURLs(boolean flag) {
        sys.setAllowFileAccessFromFileURLs(flag);
    }

    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
        sys.setAllowUniversalAccessFromFileURLs(flag);
    }

    public void setCacheMode(int mode) {
        sys.setCacheMode(mode);
    }

    public int getCacheMode() {
        return sys.getCacheMode();
    }

    public void setUseWideViewPort(boolean use) {
        sys.setUseWideViewPort(use);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        sys.setLoadWithOverviewMode(overview);
    }

    public void setSupportZoom(boolean support) {
        sys.setSupportZoom(support);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        sys.setBuiltInZoomControls(enabled);
    }

    public void setDisplayZoomControls(boolean enabled) {
        sys.setDisplayZoomControls(enabled);
    }

    public void setTextZoom(int textZoom) {
        sys.setTextZoom(textZoom);
    }

    public int getTextZoom() {
        return sys.getTextZoom();
    }

    public void setDefaultTextEncodingName(String encoding) {
        sys.setDefaultTextEncodingName(encoding);
    }

    public void setLoadsImagesAutomatically(boolean flag) {
        sys.setLoadsImagesAutomatically(flag);
    }

    public void setBlockNetworkImage(boolean flag) {
        sys.setBlockNetworkImage(flag);
    }

    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        sys.setMediaPlaybackRequiresUserGesture(require);
    }

    public void setMixedContentMode(int mode) {
        sys.setMixedContentMode(mode);
    }

    public void setSupportMultipleWindows(boolean support) {
        sys.setSupportMultipleWindows(support);
    }

    public void setLayoutAlgorithm(LayoutAlgorithm l) {
        sys.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(l.name()));
    }

    public void setPluginState(PluginState state) {
    }

    public void setSavePassword(boolean save) {
    }

    public void setSaveFormData(boolean save) {
        sys.setSaveFormData(save);
    }

    public void setNeedInitialFocus(boolean flag) {
        sys.setNeedInitialFocus(flag);
    }

    public void setDefaultFontSize(int size) {
        sys.setDefaultFontSize(size);
    }
}
