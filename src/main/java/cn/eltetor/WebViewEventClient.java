package cn.eltetor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;

/**
 * Touch handling of a web page inside scrolling parents (a pager, a refresh layout): a touch on the
 * page keeps the parents from taking the gesture until the page can scroll no further that way,
 * and the page's touch-down and touch-up go to the screen's listener first (true from it uses the
 * touch up). Everything else goes on to the web view as usual.
 */
public class WebViewEventClient implements WebViewCallbackClient {

    public final WebView webView;
    private WebTouchListener touchListener;

    public WebViewEventClient(WebView webView) {
        this.webView = webView;
    }

    public void setTouchListener(WebTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev, View view) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            disallowParentIntercept(view, true);
        }
        WebTouchListener listener = touchListener;
        if (listener != null) {
            boolean used = false;
            if (action == MotionEvent.ACTION_DOWN) {
                used = listener.onTouchDown(ev);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                used = listener.onTouchUp(ev);
            }
            if (used) {
                return true;
            }
        }
        return webView.super_dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
        return webView.super_onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        return webView.super_onTouchEvent(event);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return webView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    /**
     * The page reached its edge (clamped): the parents may take the gesture now.
     */
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        if (clampedX || clampedY) {
            disallowParentIntercept(view, false);
        }
        webView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        webView.super_onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void computeScroll(View view) {
        webView.super_computeScroll();
    }

    @Override
    public void invalidate() {
    }

    private static void disallowParentIntercept(View view, boolean disallow) {
        ViewParent parent = view == null ? null : view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
