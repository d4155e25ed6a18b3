/*
 * Gives a drawer layout its drag gesture logic; the host forwards its intercept and touch events
 * here. onInterceptTouchEvent records where the finger went down and claims a move only when it is
 * mainly horizontal, beyond touch slop, not something a child under the finger could scroll, and
 * allowed by the callback for that side. onTouchEvent then drives the drag: it locks the side on
 * the first qualifying move, reports offsets through onDrag, and on release opens or closes by
 * distance and fling speed before resetting. The two methods share startX, lastX and the drag
 * fields, so a gesture must begin with ACTION_DOWN passing through onInterceptTouchEvent.
 */
package com.dravator.basic.main.widget.drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 抽屉滑动手势拦截与处理助手
 * <p>
 * 区分横滑与竖滑，触点下的子视图可横向滚动时不拦截；
 * 拖动方向一旦确定即锁定，松手时按滑动距离与速度决定打开还是关闭抽屉。
 */
public class DrawerTouchHelper {
    @NonNull
    public final Context context;
    @NonNull
    public final DrawerCallback callback;

    // Slop 与 距离参数阈
    public final int touchSlop;
    /**
     * The thresholds are converted from dp once, here; at density 2 they are 16 px, 160 px and 300
     * px per second.
     */
    public final int minDragDistance;
    public final int openThreshold;
    public final int minFlingVelocity;

    /**
     * Written only on ACTION_DOWN in onInterceptTouchEvent and reset by onTouchEvent when the
     * direction reverses.
     */
    public float startX, startY;
    public float lastX;

    // 锁定的具体方向( Gravity.LEFT / Gravity.RIGHT / 或者0表示初始不定)
    public int lockedDirection = 0;
    /**
     * True from the first move past minDragDistance until ACTION_UP or ACTION_CANCEL; after that,
     * moves keep dragging even below that distance.
     */
    public boolean isDragging = false;
    public boolean isTargetOpen = false;

    // 速度跟随计算器
    @Nullable
    public VelocityTracker velocityTracker = null;

    public interface DrawerCallback {
        /**
         * 该方向是否允许拖动抽屉
         *
         * @param gravity the gravity
         * @return the boolean
         */
        boolean isDrawerMoving(int gravity); // 带 Gravity.LEFT / Gravity.RIGHT

        /**
         * 拖动过程中回调偏移量
         *
         * @param offset the offset
         */
        void onDrag(int gravity, float offset);

        /**
         * 指定方向的抽屉是否已打开
         *
         * @param gravity the gravity
         */
        boolean isDrawerOpened(int gravity);

        /**
         * On drag start.
         */
        void onDragStart();

        /**
         * Open drawer.
         *
         * @param gravity the gravity
         */
        void openDrawer(int gravity);

        /**
         * Close drawer.
         *
         * @param gravity the gravity
         */
        void closeDrawer(int gravity);

        /**
         * 用于检测子视图能否横向滚动的主内容容器
         *
         * @return the drawer main container
         */
        @NonNull
        View getDrawerMainContainer();
    }

    public DrawerTouchHelper(@NonNull Context context, @NonNull DrawerCallback callback) {
        this.context = context;
        this.callback = callback;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.minDragDistance = dpToPx(8);
        this.openThreshold = dpToPx(80);
        this.minFlingVelocity = dpToPx(150); // 需要一点速度判定
    }

    /**
     * 判断触点下的子视图能否沿该方向横向滚动
     */
    public final boolean canChildScroll(View v, boolean checkV, int dx, int x, int y) {
        // Children are checked from the last (topmost) to the first, and the touch point is moved
        // into each child's coordinates by adding the parent's scroll and subtracting the child's
        // left and top.
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE
                        && x + scrollX >= child.getLeft()
                        && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop()
                        && y + scrollY < child.getBottom()) {
                    if (canChildScroll(child, true, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
                        return true;
                    }
                }
            }
        }
        // The root is called with checkV false, so only its descendants are tested. A finger
        // moving right (dx > 0) asks whether the content can scroll toward negative x.
        return checkV && v.canScrollHorizontally(-dx);
    }

    public final int dpToPx(int dp) {
        // Adding 0.5 rounds to the nearest pixel; for example, 8 dp at density 1.5 gives 12.5,
        // which truncates to 12.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Is direction allowed boolean.
     * 右滑（dx > 0）时询问左侧，左滑（dx < 0）时询问右侧是否允许拖动
     *
     * @param dx the dx
     * @return the boolean
     */
    @SuppressLint("RtlHardcoded")
    public final boolean isDirectionAllowed(float dx) {
        // A dx of 0 asks neither side and returns false.
        return (dx > 0 && callback.isDrawerMoving(Gravity.LEFT))
                || (dx < 0 && callback.isDrawerMoving(Gravity.RIGHT));
    }

    /**
     * 是否有任一侧抽屉已打开
     */
    @SuppressLint("RtlHardcoded")
    public final boolean isAnyDrawerOpen() {
        return callback.isDrawerOpened(Gravity.LEFT) || callback.isDrawerOpened(Gravity.RIGHT);
    }

    /**
     * On intercept touch event boolean.
     * 拦截横向滑动，不干扰竖向列表滑动。
     *
     * @param ev the ev
     * @return 若需要拖动抽屉则返回 true
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        float x = ev.getX();
        float y = ev.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                lastX = x;
                startY = y;
                return false;

            case MotionEvent.ACTION_MOVE:
                // lastX advances only when no child can scroll, so while a child takes the gesture
                // this delta keeps growing from the last position the helper accepted.
                int dx2 = (int) (x - lastX);
                if (canChildScroll(callback.getDrawerMainContainer(), false, dx2, (int) x, (int) y)) {
                    return false;
                }
                lastX = x;
                float dx = x - startX;
                // With a touch slop of 16, a move of dx 20 and dy 10 qualifies, while dx 20 and dy
                // 25 is left to vertical scrolling.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(y - startY)) {
                    // 仅当回调允许该方向时才拦截
                    return isDirectionAllowed(dx);
                }
                break;
        }
        return false;
    }

    /**
     * On touch event boolean.
     * 处理拦截之后的拖动与松手。
     *
     * @param ev the ev
     * @return 如果在锁定中返回 true 消耗这一段
     */
    @SuppressLint("RtlHardcoded")
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = x - startX;
                // Returning false while any drawer is open leaves those moves unhandled here.
                if (isAnyDrawerOpen() || !isDirectionAllowed(dx)) {
                    // 已有抽屉打开或该方向不允许拖动
                    return false;
                }

                if (Math.abs(dx) > minDragDistance || isDragging) {
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                    velocityTracker.addMovement(ev);

                    boolean isStart = !isDragging;
                    isDragging = true;
                    // This is the absolute distance in pixels from startX, compared against
                    // openThreshold; at density 2, a 170 px drag marks the drawer to open.
                    float positionRatio = Math.abs(dx);
                    isTargetOpen = positionRatio > openThreshold;

                    // 初始 Left/Right 单边锁分配与拦定
                    if (lockedDirection == 0) {
                        lockedDirection = dx > 0 ? Gravity.LEFT : Gravity.RIGHT;
                    }
                    // On a reversal, the new startX makes later distances count from the turning
                    // point, while isDragging stays true.
                    if ((lockedDirection == Gravity.LEFT && dx < 0) || (lockedDirection == Gravity.RIGHT && dx > 0)) {
                        // 与锁定方向相反：重置起点并放弃本次事件
                        startX = x;
                        return false;
                    }

                    // Subtracting minDragDistance makes the reported offset start near 0; a 50 px
                    // drag with a 16 px minimum reports 34.
                    float slidePercent = positionRatio - minDragDistance;
                    callback.onDrag(lockedDirection, slidePercent);
                    // onDragStart runs after the first onDrag of the gesture, not before it.
                    if (isStart) callback.onDragStart();
                }
                return isDragging;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    if (velocityTracker != null) {
                        // With 1000 as the unit, the velocity is in pixels per second, which
                        // matches minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        float vX = velocityTracker.getXVelocity();
                        boolean isLeft = (lockedDirection == Gravity.LEFT);
                        // A fast enough fling overrides the distance decision: a fast rightward
                        // fling opens a left drawer and closes a right one, and a fast leftward
                        // fling does the opposite.
                        if (vX > minFlingVelocity) {
                            isTargetOpen = isLeft;
                        } else if (vX < -minFlingVelocity) {
                            isTargetOpen = !isLeft;
                        }
                    }
                    if (isTargetOpen) {
                        callback.openDrawer(lockedDirection);
                    } else {
                        callback.closeDrawer(lockedDirection);
                    }
                }
                // The state is reset even when no drag happened, so every gesture starts with no
                // side locked.
                isDragging = false;
                isTargetOpen = false;
                lockedDirection = 0;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                return true;
        }
        // Any other action, such as ACTION_DOWN, is reported as consumed.
        return true;
    }


}
