/*
 * FrameLayout that takes over an activity's decor content and lets the user drag it right from the
 * left edge with ViewDragHelper. While the drag is active it draws the previous activity's
 * content, offset by half, underneath, plus a shadow and a darkening scrim. onViewPositionChanged
 * updates slideOffset and contentLeft/contentTop. computeScroll derives scrimAlpha from the
 * offset, and onLayout reapplies the position. When the content reaches full width, the activity
 * finishes.
 */
package com.dravator.xinhuasdk.base.parallaxbacklayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.dravator.xinhuasdk.R;

/**
 * View 管理 滑动关闭的layout
 */
public class ParallaxBackLayout extends FrameLayout {
    /**
     * Fraction of the width past which a release with zero velocity completes the close instead of
     * snapping back.
     */
    public static final float DEFAULT_SCROLL_THRESHOLD = 0.3f;

    /**
     * Same value as ViewDragHelper.EDGE_LEFT, so it can be passed straight to isEdgeTouched.
     */
    public static final int EDGE_LEFT = 1 << 0;//1

    public static final int FULL_ALPHA = 255;
    /**
     * Black with an alpha of 0x99 (153 of 255).
     */
    public static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    public static final int EDGE_NONE = 0;
    public ViewDragHelper dragHelper;
    public int edgeFlags;
    public float scrollThreshold = DEFAULT_SCROLL_THRESHOLD;
    /**
     * Ranges from 0 to 1 and equals content left divided by content width.
     */
    public float slideOffset;
    public Drawable shadowDrawable;
    public int contentLeft;
    public int contentTop;
    public float scrimAlpha;
    /**
     * True only inside onLayout, so requestLayout calls made while the content is being laid out
     * are dropped.
     */
    public boolean inLayout;
    public View contentView;
    public ParallaxBackHelper activityHelper;
    public boolean enableGesture = true;
    public SideslipCloseListener callGestureSideslipClose;

    /**
     * 向上一Acitivity 滑动一部分被覆盖掉的透明遮罩背景颜色
     */
    public int scrimColor = DEFAULT_SCRIM_COLOR;

    public interface SideslipCloseListener {
        /**
         * 向右滑动退出
         */
        void onSideslipClose();
    }

    public ParallaxBackLayout(Context context) {
        this(context, null);
    }

    public ParallaxBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxBackLayout(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not passed to the superclass.
        super(context, attrs);
        this.dragHelper = ViewDragHelper.create(this, new DragCallback());
        this.shadowDrawable = getResources().getDrawable(
                R.drawable.shadow_left);
    }

    @Override
    public void computeScroll() {
        // Recomputed on every scroll frame, so the shadow and scrim fade in step with slideOffset.
        scrimAlpha = 1 - slideOffset;
        // Drives the settle animation started by onViewReleased or slideToClose; each frame asks
        // for another until settling ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawContent = child == contentView;

        if (enableGesture) {
            // activityHelper must be set by attachToActivity before any drawing while the gesture
            // is enabled.
            if (activityHelper.hasPreviousHelper()) {
                drawPreviousContent(canvas, child);
            }
        }
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // 拖动状态不为 0 (空闲) 时绘制阴影和遮罩
        if (scrimAlpha > 0 && drawContent
                && dragHelper.getViewDragState() != 0) {
            drawShadow(canvas, child);
            drawScrim(canvas, child);
        }
        return ret;
    }

    public SideslipCloseListener getCallGestureSideslipClose() {
        return callGestureSideslipClose;
    }

    public View getContentView() {
        return contentView;
    }

    private void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void attachToActivity(ParallaxBackHelper helper) {
        this.activityHelper = helper;
        // Moves the decor's first child into this layout and puts this layout into the decor, so
        // the window's content becomes draggable.
        ViewGroup decor = (ViewGroup) helper.getActivity().getWindow()
                .getDecorView();
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        setContentView(decorChild);
        decor.addView(this);
    }

    public final void drawScrim(Canvas canvas, View child) {
        // With 0x99000000 and scrimAlpha 0.5, baseAlpha is 153 and imag is 76, giving color
        // 0x4C000000.
        final int baseAlpha = (scrimColor & 0xff000000) >>> 24;
        final int imag = (int) (baseAlpha * scrimAlpha);
        final int color = imag << 24 | (scrimColor & 0xffffff);
        // Limits the scrim to the uncovered strip left of the dragged content.
        if ((edgeFlags & EDGE_LEFT) != 0) {
            canvas.clipRect(0, 0, child.getLeft(),
                    getHeight());
        }
        canvas.drawColor(color);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture)
            return false;
        try {
            // ArrayIndexOutOfBoundsException from the helper is treated as not intercepting.
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        inLayout = true;
        if (contentView != null) {
            // Only contentView is placed, at the stored drag offset, so a relayout keeps it where
            // the drag left it.
            contentView.layout(contentLeft, contentTop, contentLeft
                            + contentView.getMeasuredWidth(),
                    contentTop + contentView.getMeasuredHeight());
        }
        inLayout = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture)
            return false;
        try {
            // Exceptions from the helper are swallowed, and every event is reported as consumed
            // while the gesture is enabled.
            dragHelper.processTouchEvent(event);
        } catch (Exception e) {

        }
        return true;
    }

    public final void drawShadow(Canvas canvas, View child) {
        // The shadow takes its intrinsic width just left of the child, with alpha scrimAlpha*255;
        // for example, 0.7 gives 178.
        shadowDrawable.setBounds(child.getLeft() - shadowDrawable.getIntrinsicWidth(), child.getTop(), child.getLeft(),
                    child.getBottom());
        shadowDrawable.setAlpha((int) (scrimAlpha * FULL_ALPHA));
        shadowDrawable.draw(canvas);
    }

    public final void drawPreviousContent(Canvas canvas, View child) {
        // Nothing is drawn while the content is at rest.
        if (child.getLeft() == 0) {
            return;
        }
        int saveCount = canvas.save();
        // Width 1000 and left 400 translate by -300 and clip to 700. In screen terms that is -300
        // to 400, so the previous content moves at half speed and ends at the child's edge.
        canvas.translate((child.getLeft() - getWidth()) / 2, 0);
        canvas.clipRect(0, 0, (child.getLeft() + getWidth()) / 2,
                child.getBottom());
        ParallaxBackHelper preHelper = activityHelper.getPreviousHelper();
        if (preHelper != null)
            preHelper.drawContent(canvas);
        canvas.restoreToCount(saveCount);
    }

    public class DragCallback extends ViewDragHelper.Callback {
        public boolean dragStarted;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Records the left edge even when capture is then refused.
            boolean edgeSwipe = dragHelper.isEdgeTouched(EDGE_LEFT, pointerId);
            if (edgeSwipe) {
                edgeFlags = EDGE_LEFT;
                dragStarted = true;
            }

            // Direction 2 is ViewDragHelper.DIRECTION_VERTICAL. Capture needs a left-edge touch
            // that has not yet passed the vertical slop, and the non-short-circuit & evaluates
            // both sides.
            boolean result = edgeSwipe & !dragHelper.checkTouchSlop(2, pointerId);

            return result;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int childWidth = releasedChild.getWidth();
            int left = 0;

            if ((edgeFlags & EDGE_LEFT) != 0) {
                // Settles at full width on a rightward fling, or with no velocity past the
                // threshold. For example, width 1000, threshold 0.3, released at 400 gives 0.4,
                // which closes. Any leftward velocity snaps back to 0.
                left = xvel > 0 || xvel == 0 && slideOffset > scrollThreshold ? childWidth
                            : 0;
            }
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // The positive value marks the view as horizontally draggable for ViewDragHelper's
            // slop checks and settle timing.
            return EDGE_LEFT;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int result = 0;
            if ((edgeFlags & EDGE_LEFT) != 0) {
                // Keeps the content between 0 and its width; without the left edge flag it stays
                // at 0.
                result = Math.min(child.getWidth(), Math.max(left, 0));
            }
            return result;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx,
                      int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            if ((edgeFlags & EDGE_LEFT) != 0) {
                // For example, left 400 over width 1000 gives 0.4.
                slideOffset = Math.abs((float) left / contentView.getWidth());
            }
            // Stored so onLayout keeps the dragged position.
            contentLeft = left;
            contentTop = top;
            invalidate();
            if (slideOffset < scrollThreshold && !dragStarted) {
                dragStarted = true;
            }

            // The isFinishing check stops repeated position callbacks at full width from finishing
            // again. The listener hears first, then the activity fades out.
            if (slideOffset >= 1 && !activityHelper.getActivity().isFinishing()) {
                if (callGestureSideslipClose != null) {
                    callGestureSideslipClose.onSideslipClose();
                }
                activityHelper.getActivity().finish();
                activityHelper.getActivity().overridePendingTransition(0, R.anim.mate10_fade_out);

            }
        }

    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    public void setCallGestureSideslipClose(SideslipCloseListener callGestureSideslipClose) {
        this.callGestureSideslipClose = callGestureSideslipClose;
    }

    public void setEnableGesture(boolean state) {
        this.enableGesture = state;
    }

    public void setScrimColor(int color) {
        this.scrimColor = color;
        invalidate();
    }

    public void setScrollThresHold(float threshold) {
        // Both 0 and 1 are rejected, so the threshold lies strictly inside (0, 1).
        if (threshold >= 1.0f || threshold <= 0) {
            throw new IllegalArgumentException("Threshold value should be between 0 and 1.0");
        }
        scrollThreshold = threshold;
    }

    public void slideToClose() {
        // With the gesture off, the activity finishes at once with no animation.
        if (!enableGesture) {
            activityHelper.getActivity().finish();
            return;
        }
        int childWidth = contentView.getWidth();
        edgeFlags = EDGE_LEFT;
        // Slides the content to full width. Settling reaches onViewPositionChanged, where a
        // slideOffset of 1 finishes the activity.
        dragHelper.smoothSlideViewTo(contentView, childWidth, 0);
        invalidate();
    }

}
