/*
 * Makes a RecyclerView glide slowly toward its last item and, after reaching the end, rewind to
 * the first and glide again. scheduleSmoothScroll posts a fresh scroller aimed at the last
 * position and attaches the shared scroll and touch listeners. The scroll listener stops auto
 * scrolling when the user drags, resumes it a second after the drag settles, and calls scrollOnce
 * when idle with no room to the right. The touch listener turns single taps on children into
 * BaseQuickAdapter item clicks.
 */
package com.dravator.basic.core.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Both listeners are single instances shared by every RecyclerView passed in; each scroll gets its own scroller.
 */
object CarouselSmoothOnceUtil {

    private val scrollListener: SmoothScrollListener by lazy { SmoothScrollListener() }
    private val touchListener: TouchListener by lazy { TouchListener() }

    /**
     * Every wait in this object goes through here; with no delay given it waits 1000 ms.
     */
    private fun RecyclerView.postRun(delay: Long = 1000, runnable: () -> Unit) {
        postDelayed({ runnable() }, delay)
    }

    /** 注册滚动监听器 */
    private fun attachListeners(recycler: RecyclerView) {
        // Removing first keeps the shared listeners from being registered twice on one
        // RecyclerView.
        detachListeners(recycler)
        recycler.addOnScrollListener(scrollListener)
        recycler.addOnItemTouchListener(touchListener)
    }

    /** 移除滚动监听器 */
    private fun detachListeners(recycler: RecyclerView) {
        recycler.removeOnScrollListener(scrollListener)
        recycler.removeOnItemTouchListener(touchListener)
    }

    /** 默认平滑速度，可根据 UI 修改 */
    private class InfiniteSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Milliseconds per pixel: at densityDpi 480 this is 4000 / 480 ≈ 8.3, so 1000 px takes
         * about 8.3 s.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            4000f / displayMetrics.densityDpi

        override fun onChildAttachedToWindow(child: View?) {
            // attached children are not picked up as the target here
        }
    }

    /** 查找第一个可见 Item 的位置 */
    private fun findFirstVisiblePosition(lm: RecyclerView.LayoutManager): Int = when (lm) {
        is LinearLayoutManager -> lm.findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> lm.findFirstVisibleItemPositions(IntArray(lm.spanCount))[0]
        else -> 0
    }

    /**
     * 滚动一次：延迟后回到开头，再延迟后进行平滑滚动
     */
    private fun scrollOnce(recycler: RecyclerView) {
        // Used when the list cannot scroll further right. After about 1 s it scrolls back to the
        // start, and another 1 s later scrolling starts again.
        recycler.postRun {
            recycler.smoothScrollToPosition(0)                    // 回到第一个
            recycler.postRun {
                scheduleSmoothScroll(recycler) // 开始平滑滚动
            }
        }
    }

    /** 执行平滑滚动到目标位置 (count - 1) */
    fun scheduleSmoothScroll(recycler: RecyclerView) {
        val lm = recycler.layoutManager ?: return
        // Bailing out while a smooth scroll runs keeps repeated idle events from stacking
        // scrollers.
        if (lm.isSmoothScrolling) return                    // 已在滚动中直接放弃
        recycler.postRun(delay = 0L) {
            val scroller = InfiniteSmoothScroller(recycler.context)
            val target = (recycler.adapter?.itemCount ?: 0) - 1
            // With one item or none the target is 0 or less, so nothing scrolls and the listeners
            // are not attached.
            if (target <= 0) return@postRun

            scroller.targetPosition = target
            // While the first item is still in view, for instance just after a rewind, the glide
            // waits another second.
            val delay = if (findFirstVisiblePosition(lm) == 0) 1000L else 0L
            recycler.postRun(delay) {
                if (scroller.targetPosition > 0) recycler.layoutManager?.startSmoothScroll(scroller)
            }

            attachListeners(recycler)          // 只在真正开始滚动时挂监听
        }
    }

    /** 若正在平滑滚动则停止 */
    fun stopScrollIfSmooth(recycler: RecyclerView) {
        val lm = recycler.layoutManager ?: return
        if (lm.isSmoothScrolling) recycler.stopScroll()
    }

    /** 滚动监听器 */
    class SmoothScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Marks a user drag; the single listener instance shares this flag across every
         * RecyclerView it is attached to.
         */
        var scrolling = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                        // After a drag the glide resumes a second later; without a drag, idle with
                        // no room to the right means the end was reached. Idle after the rewind to
                        // 0 matches neither branch, since scrollOnce's own post restarts the
                        // glide.
                        if (scrolling) {
                            scrolling = false
                            recyclerView.postRun {
                                scheduleSmoothScroll(recyclerView)
                            }
                        } else if (!recyclerView.canScrollHorizontally(1)) {
                            scrollOnce(recyclerView)
                        }
                    }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                            scrolling = true
                            stopScrollIfSmooth(recyclerView)
                        }
            }
        }
    }

    /** 手势监听器：用户点击滚动中的 RecyclerView 时触发点击事件 */
    private class TouchListener : RecyclerView.SimpleOnItemTouchListener() {
        private var gestureDetector: GestureDetector? = null
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val child = rv.findChildViewUnder(e.x, e.y)
            // Created lazily from the first RecyclerView that delivers a touch.
            if (gestureDetector == null) {
                gestureDetector = GestureDetector(rv.context, TapListener())
            }
            // Returning true makes RecyclerView intercept the event, so the child receives a
            // cancel instead of handling the tap itself.
            if (child != null && gestureDetector?.onTouchEvent(e) == true) {
                rv.getChildAdapterPosition(child).let { position ->
                    (rv.adapter as? BaseQuickAdapter<*, *>)?.getOnItemClickListener()?.onItemClick(
                        rv.adapter as BaseQuickAdapter<*, *>,
                        child,
                        position
                    )
                }
                return true
            }
            return false
        }

        private class TapListener : GestureDetector.SimpleOnGestureListener() {
            /**
             * Returning true makes the detector report true on the up event of a single tap, which
             * is what fires the click above.
             */
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        }
    }
}
