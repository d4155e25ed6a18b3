package com.dravator.basic.core.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * Turns a horizontal list into a carousel: every few seconds it scrolls smoothly to the next item,
 * and from the last item back to the first. A list of one item (or none) does not move.
 * Stopping keeps the list known, so resuming needs no data.
 */
object CarouselSmoothUtil {

    /** Seconds between two turns. */
    const val INTERVAL_SECONDS = 3L

    private val timers = HashMap<RecyclerView, Disposable>()
    private val sizes = WeakHashMap<RecyclerView, Int>()

    fun startAutoScroll(recycler: RecyclerView, list: List<*>?) {
        sizes[recycler] = list?.size ?: 0
        resumeAutoScroll(recycler)
    }

    fun resumeAutoScroll(recycler: RecyclerView) {
        stopAutoScroll(recycler)
        if ((sizes[recycler] ?: 0) <= 1) {
            return
        }
        timers[recycler] = Observable.interval(INTERVAL_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (recycler.isAttachedToWindow && recycler.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    recycler.smoothScrollToPosition(nextPosition(recycler))
                }
            }
    }

    fun stopAutoScroll(recycler: RecyclerView) {
        timers.remove(recycler)?.dispose()
    }

    /** The item after the first visible one; after the last item, the first. */
    fun nextPosition(recycler: RecyclerView): Int {
        val count = recycler.adapter?.itemCount ?: 0
        if (count <= 1) {
            return 0
        }
        val lm = recycler.layoutManager
        val first = if (lm is LinearLayoutManager) lm.findFirstVisibleItemPosition() else 0
        val next = first + 1
        return if (next >= count || !recycler.canScrollHorizontally(1)) 0 else next
    }
}
