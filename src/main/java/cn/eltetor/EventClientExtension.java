/*
 * Adapts a WebViewEventClient to the X5 core's ProxyWebViewClientExtension. Each override passes
 * its arguments unchanged to eventClient and returns that client's result. The client thus decides
 * which touch events are consumed and how scrolling and over-scroll behave.
 */
package cn.eltetor;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

/**
 * The X5 core's form of a WebViewEventClient: the core's touch and scroll calls of the web view go
 * to that client.
 */
public class EventClientExtension extends ProxyWebViewClientExtension {

    /**
     * Every override calls this client directly, so it must be given non-null.
     */
    public final WebViewEventClient eventClient;

    public EventClientExtension(WebViewEventClient eventClient) {
        this.eventClient = eventClient;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        // A true result reports the touch as consumed to the core.
        return eventClient.onTouchEvent(event, view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return eventClient.onInterceptTouchEvent(event, view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return eventClient.dispatchTouchEvent(event, view);
    }

    /**
     * All nine values and the view pass through in the same order, so the client sees the core's
     * scroll ranges and over-scroll limits as the core computed them.
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return eventClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent, view);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        eventClient.onScrollChanged(l, t, oldl, oldt, view);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        eventClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
    }

    @Override
    public void computeScroll(View view) {
        eventClient.computeScroll(view);
    }

    @Override
    public void invalidate() {
        // The only forwarded call that has no view argument.
        eventClient.invalidate();
    }
}
