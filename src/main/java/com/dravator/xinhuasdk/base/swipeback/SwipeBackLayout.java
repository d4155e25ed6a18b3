/*
 * Lets the first child be dragged rightward from the left edge, and finishes the hosting activity
 * once the child is pushed fully off screen. ViewDragHelper decides from the touch stream whether
 * to take the gesture, then moves the child. DragCallback captures only on edge drags, keeps the
 * child between 0 and the width, and on release settles it at one end. computeScroll runs the
 * settle animation.
 */
package com.dravator.xinhuasdk.base.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Swipe back: its content (the first child) follows a drag from the left edge; let go past a third
 * of the width, the content slides out and the activity finishes, otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    public final ViewDragHelper dragHelper;

    public SwipeBackLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeBackLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming after the down event, which the drag
        // helper needs in order to track it.
        return true;
    }

    @Override
    public void computeScroll() {
        // True while the settle begun in onViewReleased is still moving, so a redraw is requested
        // each frame until it stops.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public Activity findActivity() {
        Context context = getContext();
        // Unwraps context wrappers until an Activity appears, and returns null if the chain ends
        // without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Returning false here means a touch on the content itself never starts a drag; only
            // onEdgeDragStarted captures it.
            return false; // only edge drags move the content
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (getChildCount() > 0) {
                dragHelper.captureChildView(getChildAt(0), pointerId);
            }
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Clamps the child's left edge between 0 and the layout's width.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getWidth();
        }

        @Override
        public void onViewReleased(@NonNull View child, float xvel, float yvel) {
            // Integer division: a width of 1080 gives a threshold of 360, so a left edge of 361
            // slides out and 360 slides back. The velocity is not used.
            boolean out = child.getLeft() > getWidth() / 3;
            dragHelper.settleCapturedViewAt(out ? getWidth() : 0, child.getTop());
            postInvalidateOnAnimation();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // getWidth() > 0 stops a layout that has not been measured from finishing the activity
            // at left 0. Clearing the transition keeps the screen that has already slid away from
            // animating a second time.
            if (left >= getWidth() && getWidth() > 0) {
                Activity activity = findActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }
}
