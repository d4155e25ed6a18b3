/*
 * Resolves touch conflicts between this horizontal refresh layout and its parent by comparing each
 * move against the point where the finger went down. A horizontal travel of more than 15 px asks
 * the parent not to intercept, while a vertical travel of more than 50 px lets it intercept again.
 * The last decision is kept in isVerticalScroll and applied once more when the gesture ends. Every
 * event still reaches the base layout's own dispatch.
 */
package com.dravator.basic.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout

/**
 * 自定义横向SmoothRefreshLayout
 */

class CustomHorizontalRefreshLayout : HorizontalSmoothRefreshLayout {
    private var downX = 0f
    private var downY = 0f
    /**
     * Set only by the move thresholds, so it stays false for a tap or for a gesture too short to
     * cross either limit.
     */
    private var isVerticalScroll = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(evt: MotionEvent?): Boolean {
        if (evt != null) {
            when (evt.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = evt.x
                    downY = evt.y
                    isVerticalScroll = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val y = evt.y
                    val x = evt.x

                    // Horizontal checks run first, so a move of 20 px across and 60 px down counts
                    // as horizontal and the parent stays blocked.
                    if (downX - x > 15) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        isVerticalScroll = false
                        return super.dispatchTouchEvent(evt)
                    }
                    if (x - downX > 15) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        isVerticalScroll = false

                        return super.dispatchTouchEvent(evt)
                    }
                    if (downY - y > 50) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        isVerticalScroll = true
                        return super.dispatchTouchEvent(evt)
                    }
                    if (y - downY > 50) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        isVerticalScroll = true
                    }

                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // For a gesture never judged vertical, including a plain tap, the parent is
                    // left with interception disallowed after the gesture ends.
                    if (isVerticalScroll) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                else -> {}
            }
        }
        return super.dispatchTouchEvent(evt)
    }
}
