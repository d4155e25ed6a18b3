/*
 * Keeps single-finger drags inside this web view until horizontal scrolling reaches an edge, and
 * then lets the grandparent container intercept. onOverScrolled stores whether scrollX was
 * clamped, onTouchEvent reads that flag on each move, and a touch-down clears it. Touches with
 * more than one finger always stay with the web view.
 */
package com.dravator.basic.core.widget.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.tencent.smtt.sdk.WebView

open class X5ScrollWebView : WebView {
    // true once horizontal scrolling hit an edge, so the outer container may take over the gesture
    private var overScrolledX: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // clampedX is true when the requested scrollX was cut to the content bound, which means
        // the page sits at a horizontal edge.
        overScrolledX = clampedX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount == 1) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    overScrolledX = false
                    this.parent?.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    this.parent?.parent?.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Blocks interception while the page can still scroll sideways; once the
                    // scroll is clamped, the container may take over the rest of the drag.
                    this.parent?.parent?.requestDisallowInterceptTouchEvent(!overScrolledX)
                }
                else -> {
                    this.parent?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        } else {
            this.parent?.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }
}
