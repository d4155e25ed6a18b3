// Stand-in for the Tencent X5 (TBS) web view SDK (com.tencent.smtt): the X5 core is not to be had here,
// so this hands on to android.webkit.WebView, as the SDK itself does when no X5 core is installed.
package com.tencent.smtt.export.external.extension.interfaces;

import android.view.MotionEvent;
import android.view.View;

/**
 * The X5 core's touch and scroll calls of a web view, for an app that wants to see them first.
 */
public interface IX5WebViewClientExtension {
    boolean onTouchEvent(MotionEvent event, View view);

    boolean onInterceptTouchEvent(MotionEvent event, View view);

    boolean dispatchTouchEvent(MotionEvent event, View view);

    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view);

    void onScrollChanged(int l, int t, int oldl, int oldt, View view);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view);

    void computeScroll(View view);

    void invalidate();
}
