/*
 * Adds drag-direction tracking on top of ImageCarouselView, so that a parent which intercepts
 * touches, such as an enclosing RecyclerView, may take over the gesture only when this view allows
 * it. dispatchTouchEvent follows one active pointer and locks the gesture to horizontal or
 * vertical once it moves past the touch slop. It then sets the parent's disallow-intercept flag to
 * match that direction. The state fields are reset on each ACTION_DOWN and the flags cleared on up
 * or cancel. Every event then reaches the base dispatch, apart from a pointer-down whose index is
 * out of range, which returns false.
 */
package com.dravator.basic.core.widget.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import cn.eltetor.DeviceState
import kotlin.math.abs

open class ControlTouchCarouselView(
    context: Context,
    attrs: AttributeSet?
) : ImageCarouselView(context, attrs) {

    /**
     * At most one of these is true; they record which direction the current gesture is locked to.
     */
    private var isDraggingHorizontal = false
    private var isDraggingVertical = false

    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f

    /**
     * 滑动事件拦截策略，用于拦截方向滑动冲突
     */
    private val touchSlop2 = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    /**
     * Stored as a pointer id rather than an index, so the tracked finger can be found again with
     * findPointerIndex after other fingers go down or up.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * 设置 ViewPager2 是否阻止 ParentView 中 Recyclerview 的触摸事件拦截
     *
     *@param disallowIntercept 是否阻止
     *
     **/
    fun requestParentDisallowIntercept(disallowIntercept: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When DeviceState does not report both touch support and an interactive screen, events
        // pass through with no tracking and no change to the parent's flag.
        if (!(DeviceState.isTouchSupported(context) && DeviceState.isScreenInteractive())) {
            return super.dispatchTouchEvent(ev)
        }

        // index is the action index, used by the pointer-down and pointer-up cases; the outer when
        // has no branches of its own.
        when (ev.getActionIndex().also { index ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    activePointerId = ev.getPointerId(0)
                    lastX = ev.x
                    downX = lastX
                    lastY = ev.y
                    downY = lastY
                    isDraggingHorizontal = false
                    isDraggingVertical = false
                    // The parent is blocked from intercepting from the first touch until a
                    // direction has been decided.
                    requestParentDisallowIntercept(true)
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    activePointerId = ev.getPointerId(index)
                    if (index < 0 || index >= ev.pointerCount) {
                        return false
                    }
                    lastX = ev.getX(index)
                    lastY = ev.getY(index)
                    downX = lastX
                    downY = lastY
                }
                MotionEvent.ACTION_MOVE -> {
                    val pointerIndex = ev.findPointerIndex(activePointerId)
                    // Without the tracked pointer, the move goes straight to the base view and
                    // skips the direction tracking.
                    if (pointerIndex < 0 || pointerIndex >= ev.pointerCount) {
                        return super.dispatchTouchEvent(ev)
                    }

                    val x = ev.getX(pointerIndex)
                    val dx = abs(x - lastX)
                    val y = ev.getY(pointerIndex)
                    val dy = abs(y - lastY)

                    // 手势方向判定
                    if (!isDraggingHorizontal && dx > touchSlop2 && dx > dy) {
                        // lastX is snapped to one slop past the down point on the side of
                        // movement; for example, downX 100, slop 16 and x 140 give 116. A locked
                        // direction is not tested again, but a later move that passes the slop
                        // mostly the other way can switch the lock.
                        this.lastX = if (x - downX > 0) downX + touchSlop2 else downX - touchSlop2
                        this.lastY = y
                        isDraggingHorizontal = true
                        isDraggingVertical = false
                    } else if (!isDraggingVertical && dy > touchSlop2 && dy > dx) {
                        this.lastX = x
                        this.lastY = if (y - downY > 0) downY + touchSlop2 else downY - touchSlop2
                        isDraggingHorizontal = false
                        isDraggingVertical = true
                    }
                    // 当滑动方向是水平时，将拦截禁止设置为 false，以便于允许 ParentRecyclerView 拦截
                    if (isDraggingHorizontal) {
                        requestParentDisallowIntercept(false)
                    }
                    if (isDraggingVertical) {
                        // A vertical lock keeps the parent blocked for the rest of the gesture,
                        // unless a later move switches the lock to horizontal.
                        requestParentDisallowIntercept(true)
                    }
                }
                // 在触摸事件序列结束的时候，将拦截禁止设置为 false
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    isDraggingHorizontal = false
                    isDraggingVertical = false
                    // Released here, so the parent is free to intercept between gestures.
                    requestParentDisallowIntercept(false)
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // When the tracked finger lifts, the one still down is tracked from where it is.
                    if (ev.getPointerId(index) == activePointerId) {
                        // The replacement is the other one of the first two pointers: lifting
                        // index 0 tracks index 1, and lifting any other index tracks index 0.
                        val newIndex = if (index == 0) 1 else 0
                        activePointerId = ev.getPointerId(newIndex)
                        lastX = ev.getX(newIndex)
                        lastY = ev.getY(newIndex)
                        downX = lastX
                        downY = lastY
                    }
                }
                else -> {

                }
            }
        }) {
            else -> {
            }
        }

        // This view only changes the parent's interception; it does not decide which view consumes
        // the touch.
        return super.dispatchTouchEvent(ev)
    }
}
