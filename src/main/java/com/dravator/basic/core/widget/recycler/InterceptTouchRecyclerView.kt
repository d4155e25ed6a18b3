/*
 * Decides, per gesture, whether the parent may intercept touches. It locks the drag direction once
 * movement passes the system touch slop, then asks the layout manager whether this list can scroll
 * that way. A down event blocks the parent at once, a move may hand the gesture back to it, and up
 * or cancel releases it. One pointer is tracked, and its start point is reset whenever the tracked
 * pointer changes. Events are still passed on to RecyclerView's own dispatch.
 */
package com.dravator.basic.core.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.DeviceState

/**
 * 处理水平和垂直RecyclerView嵌套时的滑动冲突：
 * 按拖动方向判断当前列表能否在该方向滚动，决定是否禁止父布局拦截事件。
 */
class InterceptTouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Reference point for dx and dy. It moves only when a direction is chosen, so later moves are
     * measured from that snapped point rather than from the previous event.
     */
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var horizontalDrag: Boolean = false
    private var isVerticalDrag: Boolean = false
    private var touchSlop: Float

    init {
        // Scaled for screen density and stored as Float so it compares directly with pixel
        // distances.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop * 1f
    }

    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Without a touch screen that is on, this behaves as a plain RecyclerView and never
        // touches the parent's intercept flag.
        if (!DeviceState.isTouchSupported(context) || !DeviceState.isScreenInteractive()) {
            return super.dispatchTouchEvent(ev)
        }

        val actionIndex = ev.actionIndex

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                lastX = ev.x
                lastY = ev.y
                downX = lastX
                downY = lastY
                horizontalDrag = false
                isVerticalDrag = false
                // Blocking on down keeps the parent from taking the gesture before a direction is
                // known.
                setParentDisallowIntercept(true)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                horizontalDrag = false
                isVerticalDrag = false
                setParentDisallowIntercept(false)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                activePointerId = ev.getPointerId(actionIndex)

                if (actionIndex < 0 || actionIndex >= ev.pointerCount) {
                    return false
                }

                lastX = ev.getX(actionIndex)
                lastY = ev.getY(actionIndex)
                downX = lastX
                downY = lastY
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // When the tracked pointer lifts, another remaining pointer becomes the one
                // tracked on move, and its position becomes the new start point.
                if (ev.getPointerId(actionIndex) == activePointerId) {
                    // Only the first two indices are considered: if index 0 lifts, index 1 takes
                    // over, otherwise index 0 does.
                    val newIndex = if (actionIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newIndex)
                    lastX = ev.getX(newIndex)
                    lastY = ev.getY(newIndex)
                    downX = lastX
                    downY = lastY
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex: Int
                pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0 || pointerIndex >= ev.pointerCount) {
                    return false
                }
                val x = ev.getX(pointerIndex)
                val dx = Math.abs(x - lastX)
                val y = ev.getY(pointerIndex)
                val dy = Math.abs(y - lastY)

                // Example with a touch slop of 8: a down at x=100 and a move to x=120 with little
                // vertical change gives dx=20, so horizontal is chosen and lastX snaps to 108.
                // Moving left to x=80 instead would snap lastX to 92.
                if (!horizontalDrag && dx > touchSlop && dx > dy) {
                    lastX = if (x - downX > 0) downX + touchSlop else downX - touchSlop
                    lastY = y
                    horizontalDrag = true
                    isVerticalDrag = false
                } else if (!isVerticalDrag && dy > touchSlop && dy > dx) {
                    lastX = x
                    lastY = if (y - downY > 0) downY + touchSlop else downY - touchSlop
                    horizontalDrag = false
                    isVerticalDrag = true
                }
                // Both are null when no layout manager is set, which compares as not scrollable
                // and lets the parent intercept.
                val isScrollable = this.layoutManager?.canScrollHorizontally()
                val isScrollableVertical = this.layoutManager?.canScrollVertically()

                if (horizontalDrag) {
                    // A horizontal drag in a vertical-only list releases the parent so an outer
                    // horizontal list can scroll. The reverse holds for vertical drags.
                    setParentDisallowIntercept(isScrollable == true)
                } else if (isVerticalDrag) {
                    setParentDisallowIntercept(isScrollableVertical == true)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setParentDisallowIntercept(disallowIntercept: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
