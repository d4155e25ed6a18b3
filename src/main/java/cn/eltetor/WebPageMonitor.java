package cn.eltetor;

import com.tencent.smtt.sdk.WebView;

/**
 * Keeps the web page that finished loading last (its address and when), for the app's pages that
 * ask what the user is reading.
 */
public class WebPageMonitor {

    private static volatile WebPageMonitor instance;

    public String lastUrl;
    public long lastFinishedAt;

    public static WebPageMonitor getInstance() {
        if (instance == null) {
            synchronized (WebPageMonitor.class) {
                if (instance == null) {
                    instance = new WebPageMonitor();
                }
            }
        }
        return instance;
    }

    public void onPageFinished(WebView webView) {
        if (webView == null) {
            return;
        }
        lastUrl = webView.getUrl();
        lastFinishedAt = System.currentTimeMillis();
    }
}
