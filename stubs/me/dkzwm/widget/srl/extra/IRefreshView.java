// Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), published outside the registry: a plain working
// pull layout around one content view; pulling the content past its end shows the footer view, and
// letting go past the footer's size asks the listener to load more; refreshComplete springs it back.
package me.dkzwm.widget.srl.extra;

import android.view.View;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

/** A header or footer of the layout: it is told each step of a pull. */
public interface IRefreshView<T extends IIndicator> {
    int TYPE_HEADER = 0;
    int TYPE_FOOTER = 1;

    int getType();

    int getStyle();

    int getCustomHeight();

    View getView();

    void onReset(SmoothRefreshLayout frame);

    default void onPrepare(SmoothRefreshLayout frame, T indicator) {
    }

    /** A pull moved the view; views of the newer form hear it as onRefreshPositionChanged. */
    default void onMove(SmoothRefreshLayout frame, byte status, T indicator) {
        onRefreshPositionChanged(frame, status, indicator);
    }

    /** The finger let go; views of the newer form hear it as onFingerUp. */
    default void onRelease(SmoothRefreshLayout frame, byte status, T indicator) {
        onFingerUp(frame, indicator);
    }

    default void onFingerUp(SmoothRefreshLayout frame, T indicator) {
    }

    default void onRefreshPositionChanged(SmoothRefreshLayout frame, byte status, T indicator) {
    }

    /** This layout has no pure-scroll mode, so it never calls this. */
    default void onPureScrollPositionChanged(SmoothRefreshLayout frame, byte status, T indicator) {
    }

    void onRefreshPrepare(SmoothRefreshLayout frame, T indicator);

    void onRefreshBegin(SmoothRefreshLayout frame);

    void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful);
}
