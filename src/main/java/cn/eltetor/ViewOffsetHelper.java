package cn.eltetor;

import android.view.View;
import android.view.ViewGroup;

/**
 * Places a view by its margins, and follows a header's height.
 */
public final class ViewOffsetHelper {

    public interface OnHeightChangeListener {
        void onHeightChanged(int oldHeight, int newHeight);
    }

    private ViewOffsetHelper() {
    }

    /**
     * Sets the view's margins (left, top, right, bottom, in pixels); a negative top moves it up.
     */
    public static void setViewOffset(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    /**
     * Tells the listener the header's height each time it changes, the first layout included.
     */
    public static void observeHeaderHeight(View header, OnHeightChangeListener listener) {
        header.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int newHeight = bottom - top;
            int oldHeight = oldBottom - oldTop;
            if (newHeight != oldHeight) {
                listener.onHeightChanged(oldHeight, newHeight);
            }
        });
    }
}
