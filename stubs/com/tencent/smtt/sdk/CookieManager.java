// Stand-in for the Tencent X5 (TBS) web view SDK (com.tencent.smtt): the X5 core is not to be had here,
// so this hands on to android.webkit.WebView, as the SDK itself does when no X5 core is installed.
package com.tencent.smtt.sdk;

/** The X5 cookie store, handed on to the platform's cookie manager. */
public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    private android.webkit.CookieManager sys() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        sys().setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        sys().setAcceptThirdPartyCookies((android.webkit.WebView) webView.getView(), accept);
    }

    public void setCookie(String url, String value) {
        sys().setCookie(url, value);
    }

    public String getCookie(String url) {
        return sys().getCookie(url);
    }

    public boolean hasCookies() {
        return sys().hasCookies();
    }

    public void removeAllCookie() {
        sys().removeAllCookies(null);
    }

    public void removeAllCookies(ValueCallback<Boolean> callback) {
        sys().removeAllCookies(callback);
    }

    public void removeSessionCookie() {
        sys().removeSessionCookies(null);
    }

    public void flush() {
        sys().flush();
    }
}
