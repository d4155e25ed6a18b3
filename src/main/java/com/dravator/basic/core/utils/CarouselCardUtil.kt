/*
 * Auto-advances RecyclerViews every 2 seconds and pauses them while the user drags. startCarousel
 * stores one timer Disposable per RecyclerView in scrollerMap and attaches a single shared scroll
 * listener; a drag disposes and removes the entry, and the next idle state starts it again. Lists
 * of two or fewer items get no timer.
 */
package com.dravator.basic.core.utils

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

object CarouselCardUtil {

    private val scrollListener: CardScrollListener by lazy { CardScrollListener() }

    fun attachCarousel(recycler: RecyclerView) {
        // Removing first keeps the shared listener from being added twice to the same
        // RecyclerView.
        detachScrollListener(recycler)
        recycler.addOnScrollListener(scrollListener)
    }

    fun detachScrollListener(recycler: RecyclerView) {
        recycler.removeOnScrollListener(scrollListener)
    }

    /**
     * With a LinearLayoutManager the next card follows the first fully visible one and wraps to 0
     * instead of reaching the last item: with 5 items, first visible 2 gives 3, first visible 3
     * gives 0. Otherwise the tick count is used, e.g. tick 6 with 5 items gives 6 % 4 = 2.
     */
    private fun nextPosition(recycler: RecyclerView, timerPosition: Int): Int {
        val itemCount = recycler.adapter?.itemCount ?: 0
        if (itemCount <= 2) {
            return 0
        }
        return if (recycler.layoutManager is LinearLayoutManager) {
            val firstComplete = (recycler.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            (firstComplete + 1).let {
                if (it == itemCount - 1) {
                    0
                } else {
                    it
                }
            }
        } else {
            timerPosition % (itemCount - 1)
        }
    }

    /**
     * Snaps the target card to the start edge.
     */
    private class CardSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    private fun startAutoScroll(recycler: RecyclerView): Disposable? {
        val itemCount = recycler.adapter?.itemCount ?: 0
        if (itemCount <= 2) {
            return null
        }
        val rect = Rect()
        val smoothScroller: CardSmoothScroller = CardSmoothScroller(recycler.context)
        // The interval starts at tick 0 and keeps running while the RecyclerView is detached, when
        // ticks do nothing. One Rect and one scroller are reused for every tick.
        return Observable.interval(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (recycler.isAttachedToWindow) {
                    recycler.getLocalVisibleRect(rect)
                    // Scrolls only when the view's left edge is not clipped in its local visible
                    // rect.
                    if (rect.left == 0) {
                        smoothScroller.targetPosition = nextPosition(recycler, it.toInt())
                        recycler.layoutManager?.startSmoothScroll(smoothScroller);

                    }
                }
            }
    }

    private val scrollerMap by lazy { HashMap<RecyclerView, Disposable?>() }
    /**
     *@param recycler 需要自动播放的RecyclerView
     */
    fun startCarousel(recycler: RecyclerView) {
        // A stored null, as for a short list, also returns here, because null != true; only
        // removeCarousel clears it.
        if (scrollerMap.containsKey(recycler) && scrollerMap[recycler]?.isDisposed != true) {
            return
        }
        scrollerMap[recycler] = startAutoScroll(recycler)
        attachCarousel(recycler)
    }

    /**
     *@param recycler 需要取消自动播放的RecyclerView
     */
    fun removeCarousel(recycler: RecyclerView) {
        if (scrollerMap.containsKey(recycler)) {
            scrollerMap[recycler]?.dispose()
            scrollerMap.remove(recycler)
        }
    }

    private class CardScrollListener : RecyclerView.OnScrollListener() {
        private var dragging = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Only a drag restarts the timer, so idle states that end the timer's own
                    // smooth scrolls are ignored.
                    if (dragging) {
                        dragging = false
                        startCarousel(recyclerView)
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    dragging = true
                    removeCarousel(recyclerView)
                }
            }
        }
    }
}
