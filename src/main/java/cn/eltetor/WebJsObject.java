package cn.eltetor;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * The "jsInterface" object of the app's web pages (X5WebView gives an unnamed object that name):
 * it hands the page the article that the screen shows (its card and site), and keeps the page's
 * own audio and video quiet while the screen is paused or the page is left.
 */
public class WebJsObject {

    /** Pauses every audio and video element of the page. */
    private static final String PAUSE_MEDIA =
            "javascript:document.querySelectorAll('video,audio').forEach(function(m){m.pause();})";
    /** Pauses them and winds them back to the start. */
    private static final String STOP_MEDIA =
            "javascript:document.querySelectorAll('video,audio').forEach(function(m){m.pause();m.currentTime=0;})";

    public final Context context;
    public X5WebView webView;
    private volatile NewsItemBean newsItem;
    private volatile String siteId;

    public WebJsObject(Context context, X5WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public void setNewsItem(NewsItemBean newsItem) {
        this.newsItem = newsItem;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * The article that the screen shows, as JSON; "" when the screen shows none.
     */
    @JavascriptInterface
    public String getNewsItem() {
        NewsItemBean item = newsItem;
        return item == null ? "" : new Gson().toJson(item);
    }

    /**
     * The site of the article that the screen shows; "" when unknown.
     */
    @JavascriptInterface
    public String getSiteId() {
        String id = siteId;
        return id == null ? "" : id;
    }

    /**
     * The screen is paused: the page's playing audio and video pause.
     */
    public void pause() {
        if (webView != null) {
            webView.evaluateJavascript(PAUSE_MEDIA, null);
        }
    }

    /**
     * A page starts or the screen goes: what the page played stops.
     */
    public void clear() {
        if (webView != null) {
            webView.evaluateJavascript(STOP_MEDIA, null);
        }
    }
}
