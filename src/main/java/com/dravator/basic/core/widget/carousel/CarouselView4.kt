/*
 * Wraps a ViewPager2 in a FrameLayout to show a paged carousel that can loop, let neighbouring
 * pages peek in, and advance on a timer. Styled attributes are read once in init to set
 * orientation, page transformers, offscreen limit, user input and preview padding. setAdapter
 * wraps the caller's adapter in WrapperAdapter, which in infinite mode multiplies the item count
 * by 1024 and folds positions back with a modulo. postInitialPosition then jumps to the middle and
 * starts auto play. A single shared AdapterDataObserver forwards changes from the wrapped adapter
 * to the wrapper, and AutoPlayRunnable and PageChangeListener together keep one delayed advance
 * pending, cancelled while a drag is in progress.
 */
package com.dravator.basic.core.widget.carousel

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.PowerManager
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import cn.eltetor.MarginPageTransformer
import cn.eltetor.ScaleAlphaPageTransformer
import com.dravator.basic.core.R

open class CarouselView4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Set by setAdapter and null until then; getCurrentItemReal returns 0 while it is null.
     */
    var wrapperAdapter: WrapperAdapter<*>? = null
    /**
     * Preview paddings in pixels, stored by setPreviewPadding. They are subtracted from the pager
     * size in smoothScrollByPage to get one page's stride, and mean left/right in horizontal mode
     * and top/bottom in vertical mode.
     */
    var previewLeft = 0
    var previewRight = 0

    val viewPager2 by lazy {
        ViewPager2(context)
    }

    val pageChangeListener by lazy {
        PageChangeListener()
    }

    /**
     * One observer instance is shared by every WrapperAdapter this view creates. It is first built
     * inside the first wrapper's init, before wrapperAdapter is assigned, so its target is set
     * through setWrapperAdapter2 rather than through this constructor argument.
     */
    val adapterDataObserver by lazy {
        AdapterDataObserver(wrapperAdapter)
    }

    /**
     * A single lazily created instance, so postDelayed and removeCallbacks always see the same
     * Runnable; this is what lets startAutoPlay cancel the pending one.
     */
    val autoPlayRunnable by lazy {
        AutoPlayRunnable()
    }

    /**
     * 是否能无限滑动
     */
    private var infinite = true

    /**
     * Delay in milliseconds between auto-play advances; it is read on each startAutoPlay call, so
     * a change takes effect from the next scheduling.
     */
    var playDuration = 5000L
    var playAuto = true

    init {
        initAttributes(context, attrs)
    }

    fun removeAutoPlayCallbacks() {
        removeCallbacks(autoPlayRunnable)
    }

    fun getAdapter(): RecyclerView.Adapter<*>? {
        return wrapperAdapter?.wrappedAdapter
    }

    fun getCurrentItem(): Int = viewPager2.currentItem

    /**
     * Maps the pager's virtual position to the wrapped adapter's index; with 3 items in infinite
     * mode, pager position 1537 gives 1537 % 3 = 1.
     */
    fun getCurrentItemReal(): Int = wrapperAdapter?.toRealPosition(getCurrentItem()) ?: 0

    fun addOnPageChangeListener(onPageChangeListener: ViewPager2.OnPageChangeCallback) {
        // Unregistering first means a callback added twice is still notified only once.
        removeInternalPageChangeListener(onPageChangeListener)
        viewPager2.registerOnPageChangeCallback(onPageChangeListener)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CarouselView4)
        val orientation =
            typedArray.getInt(
                R.styleable.CarouselView4_mj_carousel4_orientation,
                ViewPager2.ORIENTATION_HORIZONTAL
            )
        // Orientation is set before the transformer and setPreviewPadding below, because both of
        // them read it.
        viewPager2.orientation = orientation

        val infinite = typedArray.getBoolean(R.styleable.CarouselView4_mj_carousel4_infinite, true)
        this.infinite = infinite

        // Preview and page change transformer
        var scale = defaultScale
        var alpha = defaultAlpha
        var space = defaultSpace
        scale = typedArray.getFloat(R.styleable.CarouselView4_mj_carousel4_scale, scale)
        alpha = typedArray.getFloat(R.styleable.CarouselView4_mj_carousel4_alpha, alpha)
        space = typedArray.getFloat(R.styleable.CarouselView4_mj_carousel4_space, space)

        viewPager2.setPageTransformer(
            CompositePageTransformer().apply {
                addTransformer(ScaleAlphaPageTransformer(scale, alpha, orientation))
                addTransformer(MarginPageTransformer(space.toInt()))
            }
        )
        val offscreenPageLimit = typedArray.getInt(
            R.styleable.CarouselView4_mj_carousel4_offscreen_limit,
            defaultOffscreenLimit
        )
        viewPager2.offscreenPageLimit = offscreenPageLimit

        // UserInputEnable
        val userInputEnable =
            typedArray.getBoolean(R.styleable.CarouselView4_mj_carousel4_user_input_enable, true)
        viewPager2.isUserInputEnabled = userInputEnable

        // Preview
        val previewLeft = typedArray.getDimensionPixelSize(
            R.styleable.CarouselView4_mj_carousel4_preview_left,
            0
        )
        val previewRight = typedArray.getDimensionPixelSize(
            R.styleable.CarouselView4_mj_carousel4_preview_right,
            0
        )
        // This runs before the pager is added to this view; it only touches the pager's inner
        // RecyclerView, which the ViewPager2 creates in its own constructor.
        setPreviewPadding(previewLeft, previewRight)

        // Auto play
        playDuration = typedArray.getInt(
            R.styleable.CarouselView4_mj_carousel4_play_duration,
            defaultPlayDuration.toInt()
        ).toLong()
        playAuto = typedArray.getBoolean(
            R.styleable.CarouselView4_mj_carousel4_play_auto,
            true
        )
        typedArray.recycle()
        // The internal listener is registered once, here; addOnPageChangeListener only adds or
        // removes caller callbacks.
        viewPager2.registerOnPageChangeCallback(pageChangeListener)
        viewPager2.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(viewPager2)
    }

    /**
     * [CarouselView4] 是否设置为可无限滚动
     *
     * @return 无限: true/有限: false
     */
    fun isInfinite(): Boolean {
        return infinite
    }

    /**
     * Auto play uses this check to skip an advance unless the pager is shown, the screen is
     * interactive and at least half of this view's area is on screen. Example: a 1000 x 500 view
     * whose visible rect is 1000 x 200 gives a ratio of 0.4 and returns false.
     */
    fun isViewPagerVisible(): Boolean {
        if (!viewPager2.isShown) {
            return false
        }
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isInteractive) {
            return false
        }
        val rect = Rect()
        // getLocalVisibleRect returns false when no part is visible, and that result decides the
        // answer once the area check has passed.
        val local = viewPager2.getLocalVisibleRect(rect)
        val h = rect.height().toFloat()
        val w = rect.width().toFloat()
        val area = w * h
        val viewPager2Area = (width * height).toFloat()
        val ratio = area * 1 / viewPager2Area
        return if (ratio < 0.5f) false else local
    }

    fun removeInternalPageChangeListener(onPageChangeListener: ViewPager2.OnPageChangeCallback) {
        viewPager2.unregisterOnPageChangeCallback(onPageChangeListener)
    }

    fun postInitialPosition() {
        // Deferred with post, so the jump and the auto-play start run after the calling code has
        // finished handing the adapter to the pager.
        viewPager2.post {
            // init position
            if (infinite) {
                val current = getCurrentItem()
                // Half the virtual count. Because that count is the real count times 1024, the
                // centre is the real count times 512 and always maps to real item 0. With 3 items:
                // 3072 shr 1 = 1536.
                val centerValue = wrapperAdapter?.itemCount!!.shr(1)
                // If the pager already sits on the centre, it moves one full cycle further instead
                // (1536 + 3 = 1539, again real item 0), so the target is still item 0 but at a
                // different pager position.
                val position = if (current == centerValue) {
                    getAdapter()?.itemCount?.let { centerValue + it } ?: centerValue
                } else {
                    centerValue
                }
                setCurrentItem(position)
            } else {
                setCurrentItem(0, false)
            }
            if (playAuto) {
                startAutoPlay()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // old data observer
        getAdapter()?.unregisterAdapterDataObserver(adapterDataObserver)
        // Building the wrapper registers the shared observer on the new adapter and points that
        // observer at this wrapper (see WrapperAdapter's init).
        WrapperAdapter(adapter).apply {
            wrapperAdapter = this
        }
        viewPager2.adapter = wrapperAdapter
        // Every adapter change re-centres the position and restarts auto play when playAuto is
        // set.
        postInitialPosition()
    }


    fun setDuration(duration: Long) {
        this.playDuration = duration
    }

    fun setInfinite(infinite: Boolean) {
        setIsInfinite(infinite)
    }

    fun setIsInfinite(infinite: Boolean) {
        // The adapter is rebuilt only on a real change. getItemCount and toRealPosition read
        // infinite live, so setting the same adapter again makes the pager recompute its count and
        // re-centre.
        if (isInfinite() != infinite) {
            this.infinite = infinite
            getAdapter()?.let {
                setAdapter(it)
            }
        }
    }

    fun setPageTransformers(vararg transformers: ViewPager2.PageTransformer) {
        // An empty call keeps the current transformer rather than installing an empty composite.
        if (transformers.isEmpty()) return

        val compositePageTransformer = CompositePageTransformer().apply {
            transformers.forEach {
                addTransformer(it)
            }
        }
        viewPager2.setPageTransformer(compositePageTransformer)
    }

    /**
     * Both paths take a pager (virtual) position, not an index into the wrapped adapter.
     */
    fun setCurrentItem(item: Int, smoothScroll: Boolean = false) {
        if (smoothScroll) {
            smoothScrollByPage(viewPager2, item, 500L)
        } else {
            //取消滑动
            if (viewPager2.isFakeDragging) {
                viewPager2.endFakeDrag()
            }
            // This line is reached only after any fake drag has ended, because ViewPager2 throws
            // IllegalStateException on setCurrentItem while fake dragging.
            viewPager2.setCurrentItem(item, false)
        }
    }

    fun smoothScrollByPage(
        pager: ViewPager2,
        item: Int,
        duration: Long = 500,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pagePx: Int = (if (pager.orientation == ViewPager2.ORIENTATION_VERTICAL) pager.height else pager.width) - previewLeft - previewRight
    ) {
        // Total distance for the move is one page stride times the page difference. Example: a
        // width of 1080 with 60 px previews on each side gives 960, so going from page 5 to page 6
        // drags 960 px.
        val pxToDrag = pagePx * (item - pager.currentItem)
        var previousValue = 0
        val animator = ValueAnimator.ofInt(0, pxToDrag)
        animator.addUpdateListener {
            val currentValue = it.animatedValue as Int
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            // Only the change since the last frame is applied. It is negated because a ViewPager2
            // fake drag moves toward the next page for negative offsets.
            pager.fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The fake drag is begun when the animation starts and ended when it finishes, so
                // it brackets all the fakeDragBy calls.
                pager.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                pager.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    fun setPreviewPadding(leftOrTop: Int, rightOrBottom: Int) {
        previewLeft = leftOrTop
        previewRight = rightOrBottom
        (viewPager2.getChildAt(0) as RecyclerView).apply {
            clipToPadding = false
            setNestedScrollingEnabled(false)
        }
        if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            (viewPager2.getChildAt(0) as RecyclerView).setPadding(
                previewLeft,
                0,
                previewRight,
                0
            )
        } else {
            (viewPager2.getChildAt(0) as RecyclerView).setPadding(
                0,
                previewLeft,
                0,
                previewRight
            )
        }
    }

    fun startAutoPlay() {
        // Clearing first keeps at most one advance pending, however often this is called.
        removeAutoPlayCallbacks()
        postDelayed(autoPlayRunnable, playDuration)
    }

    /**
     * In infinite mode each real item appears 1024 times in the wrapper, so a range in the real
     * adapter has no single matching wrapper range; structural changes then fall back to a full
     * refresh.
     */
    inner class AdapterDataObserver(private var wrapperAdapter: WrapperAdapter<*>?) :
        RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            wrapperAdapter?.notifyDataSetChanged()
            // A full refresh also resets the position to the centre and restarts auto play,
            // through postInitialPosition.
            postInitialPosition()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            if (isInfinite()) {
                wrapperAdapter?.notifyDataSetChanged()
            } else {
                wrapperAdapter?.notifyItemRangeChanged(positionStart, itemCount)
            }
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            wrapperAdapter?.notifyItemRangeChanged(positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (isInfinite()) {
                // Insertions and removals change the count and therefore the centre, so they go
                // through onChanged to reposition as well.
                onChanged()
            } else {
                wrapperAdapter?.notifyItemRangeInserted(positionStart, itemCount)
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            wrapperAdapter?.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (isInfinite()) {
                onChanged()
            } else {
                wrapperAdapter?.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }

        fun setWrapperAdapter2(wrapperAdapter: WrapperAdapter<*>?) {
            this.wrapperAdapter = wrapperAdapter
        }

    }

    /**
     * Gives the pager a virtual item count and maps each virtual position back before delegating
     * bind and view-type calls; view holders are created by the wrapped adapter unchanged.
     */
    inner class WrapperAdapter<VH : RecyclerView.ViewHolder>(val wrappedAdapter: RecyclerView.Adapter<VH>) :
        RecyclerView.Adapter<VH>() {

        init {
            // Registration happens here, so each wrapper that setAdapter creates hooks the shared
            // observer to its own adapter and then points the observer at itself.
            wrappedAdapter.registerAdapterDataObserver(adapterDataObserver)
            adapterDataObserver.setWrapperAdapter2(this)
        }

        override fun getItemCount(): Int {
            // Shifting left by 10 multiplies by 1024, so 3 items give 3072 pages; an empty adapter
            // gives 0 in either mode.
            return if (isInfinite()) (wrappedAdapter.itemCount shl defaultInfiniteShift) else wrappedAdapter.itemCount
        }

        override fun getItemViewType(position: Int): Int {
            val realPosition = toRealPosition(position)
            return wrappedAdapter.getItemViewType(realPosition)
        }

        fun toRealPosition(position: Int): Int {
            var realPosition = position
            // The itemCount check keeps the modulo from dividing by zero on an empty adapter; in
            // finite mode the position passes through unchanged.
            if (isInfinite() && wrappedAdapter.itemCount > 0) {
                realPosition = position % wrappedAdapter.itemCount
            }
            return realPosition
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val realPosition = toRealPosition(position)
            wrappedAdapter.onBindViewHolder(holder, realPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return wrappedAdapter.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
            val realPosition = toRealPosition(position)
            wrappedAdapter.onBindViewHolder(holder, realPosition, payloads)
        }

    }

    inner class AutoPlayRunnable : Runnable {
        /**
         * Runs every playDuration milliseconds. It advances one page with the smooth fake drag
         * only while the pager is visible, then always reschedules itself, so the loop continues
         * until removeAutoPlayCallbacks is called.
         */
        override fun run() {
            if (isViewPagerVisible()) {
                setCurrentItem(getCurrentItem() + 1, true)
            }
            startAutoPlay()
        }
    }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {

        /**
         * A drag cancels the pending advance, and a return to idle schedules a fresh full delay if
         * playAuto is set.
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (playAuto) {
                        startAutoPlay()
                    }
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    removeAutoPlayCallbacks()
                }
                ViewPager2.SCROLL_STATE_SETTLING -> {
                }
                else -> {
                }
            }
        }

    }

    companion object {
        const val defaultScale = 0.8f
        const val defaultAlpha = 1f
        const val defaultSpace = 0f
        const val defaultOffscreenLimit = 2
        const val defaultPlayDuration = 5000L
        /**
         * Exponent of the infinite-mode multiplier: 1 shl 10 = 1024 copies of the data.
         */
        const val defaultInfiniteShift = 10

        const val defaultScrollDuration = 500L
    }

}
