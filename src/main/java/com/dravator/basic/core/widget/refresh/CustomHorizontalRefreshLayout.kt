/*
 * Decides, for each touch gesture, whether this horizontal refresh layout or its parent handles
 * the drag. On a down event it asks the parent not to intercept. Once the tracked pointer moves
 * past the touch slop mostly along one axis, it locks a direction: horizontal drags keep the
 * parent out, and vertical ones let the parent intercept. The down, last and pointer-id fields are
 * state shared across dispatchTouchEvent calls, and each down, up or cancel resets the locks.
 * After this tracking, events go on to the base layout.
 */
package com.dravator.basic.core.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewParent

import cn.eltetor.DeviceState

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout

import kotlin.math.abs

class CustomHorizontalRefreshLayout : HorizontalSmoothRefreshLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Direction lock for the current gesture. At most one of the two is true, and down, up and
     * cancel clear both.
     */
    private var isHorizontalDrag = false
    private var isVerticalDrag = false
    /**
     * Distance in pixels a move must exceed along an axis before a direction locks; it is read
     * once from the view's context.
     */
    private val touchSlop: Float = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    /**
     * Where the tracked pointer went down or was taken over; a lock measures its new reference
     * point from here.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Reference point for diffX and diffY. It moves only on a lock or a pointer change, so the
     * slop is judged against the gesture's start rather than the previous move.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Id of the pointer whose coordinates are tracked; -1 until the first down.
     */
    private var activePointerId = -1

    /**
     * The gesture tracking below runs only on a touch screen that is on and interactive;
     * otherwise events pass straight to the base layout.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (DeviceState.isTouchSupported(context) && DeviceState.isScreenInteractive()) {
            val pointerIndex: Int = ev.actionIndex
            val x: Float
            val y: Float
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    activePointerId = ev.getPointerId(0)
                    lastX = ev.x
                    downX = lastX
                    lastY = ev.y
                    downY = lastY
                    isHorizontalDrag = false
                    isVerticalDrag = false
                    // Claims the gesture up front so the parent cannot take it before a direction
                    // is known.
                    setParentDisallowIntercept(true)
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    // A new finger takes over tracking, and the origin restarts from its position.
                    activePointerId = ev.getPointerId(pointerIndex)
                    if (pointerIndex < 0 || pointerIndex >= ev.pointerCount) return false
                    lastX = ev.getX(pointerIndex)
                    lastY = ev.getY(pointerIndex)
                    downX = lastX
                    downY = lastY
                }
                MotionEvent.ACTION_MOVE -> {
                    val pointerIndex1: Int = ev.findPointerIndex(activePointerId)
                    // Without the tracked pointer, the move goes straight to the base layout and
                    // skips the direction tracking.
                    if (pointerIndex1 < 0 || pointerIndex1 >= ev.pointerCount) return super.dispatchTouchEvent(ev)
                    x = ev.getX(pointerIndex1)
                    val diffX: Float = abs(x - lastX)
                    y = ev.getY(pointerIndex1)
                    val diffY: Float = abs(y - lastY)
                    // Lock the drag direction once the movement passes the touch slop
                    if (!isHorizontalDrag && diffX > touchSlop && diffX > diffY) {
                        // Rebases lastX to one slop past the down point in the drag direction. For
                        // example, downX 100, slop 24 and x 140 give lastX 124.
                        lastX = if (x - downX > 0) downX + touchSlop else downX - touchSlop
                        lastY = y
                        isHorizontalDrag = true
                        isVerticalDrag = false
                    } else if (!isVerticalDrag && diffY > touchSlop && diffY > diffX) {
                        lastX = x
                        lastY = if (y - downY > 0) downY + touchSlop else downY - touchSlop
                        isVerticalDrag = true
                        isHorizontalDrag = false
                    }
                    when {
                        isHorizontalDrag -> {
                            setParentDisallowIntercept(true)
                        }
                        isVerticalDrag -> {
                            // Vertical drags are handed back to the parent, which may then
                            // intercept them.
                            setParentDisallowIntercept(false)
                        }
                    }
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    isHorizontalDrag = false
                    isVerticalDrag = false
                    // Releases the parent so the next gesture starts with normal interception.
                    setParentDisallowIntercept(false)
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // When the tracked pointer lifts, the one still down is tracked from where it
                    // is.
                    if (ev.getPointerId(pointerIndex) == activePointerId) {
                        // The replacement is index 1 when index 0 lifted, otherwise index 0.
                        val newIndex = if (pointerIndex == 0) 1 else 0
                        activePointerId = ev.getPointerId(newIndex)
                        lastX = ev.getX(newIndex)
                        lastY = ev.getY(newIndex)
                        downX = lastX
                        downY = lastY
                    }
                }

            }
            super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }


    /**
     * When the view has no parent, the request is skipped.
     */
    private fun setParentDisallowIntercept(disallowIntercept: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }


}
