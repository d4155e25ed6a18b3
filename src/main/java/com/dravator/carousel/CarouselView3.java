/*
 * Wraps a ViewPager2 carousel together with a row of indicator items, set up once from XML
 * attributes and adjusted later through setters. Construction reads the styled attributes and
 * inflates the layout into this view. It installs a composite of scale/alpha and margin page
 * transformers, pads the pager's inner RecyclerView so neighbouring pages show, and builds the
 * indicator list. Auto-play state lives in autoPlaying and resumeAutoPlay: stopAutoPlay clears
 * only autoPlaying, so later idle states or fake-drag ends can restart it. In infinite mode, pager
 * positions are mapped to real item positions before onPageSelected, and landing on either end
 * slot jumps back into the real range.
 */
package com.dravator.carousel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.text.TextUtilsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.BaseCarouselAdapter;
import cn.eltetor.CarouselViewUtils;
import cn.eltetor.MarginPageTransformer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.ScaleAlphaPageTransformer;

import java.util.Locale;

public class CarouselView3 extends BaseCarouselView<Object> {
    /**
     * Pager orientation, ViewPager2.ORIENTATION_HORIZONTAL or ORIENTATION_VERTICAL. It picks which
     * touch axis drives fake drags and which sides of the inner RecyclerView get padding.
     */
    public int orientation;
    /**
     * Scroll animation time handed to CarouselViewUtils.setScrollDuration. The clamps in
     * initAttributes and setScrollDuration keep it no larger than playDuration.
     */
    public int scrollDuration = -1;
    public int interpolatorType;
    /**
     * Read once at construction from the default locale; when the locale is right-to-left,
     * applyDirection negates horizontal X values.
     */
    public final boolean isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    /**
     * Touch coordinate from the previous fake-drag event, so each ACTION_MOVE sends only the
     * distance moved since then.
     */
    public float lastTouchPosition = 0;
    /**
     * Set from the attribute and read by onPageScrollStateChanged to decide whether dragging and
     * idle states pause or resume auto-play.
     */
    public boolean userInputEnabled;

    public ViewPager2 viewPager;

    /**
     * Both transformers are kept as fields so setItemInterval and the drag callbacks can change
     * them after they are installed in the composite.
     */
    public MarginPageTransformer spacingTransformer;

    public ScaleAlphaPageTransformer scaleTransformer;

    public CarouselView3(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Runs once from the three-argument constructor. typedArray is null when no attributes were
     * given, and each read passes the default value shown beside it.
     */
    public final void initAttributes(AttributeSet attrs) {
        final TypedArray typedArray = attrs != null ? context.obtainStyledAttributes(attrs, R.styleable.CarouselView3) : null;
        orientation = readInt(typedArray, R.styleable.CarouselView3_mj_carousel_orientation, 0);
        float scale = readFloat(typedArray, R.styleable.CarouselView3_mj_carousel_scale, 0.8f);
        float alpha = readFloat(typedArray, R.styleable.CarouselView3_mj_carousel_alpha_side, 1.0f);
        float itemIntervalInCssPx = readDimension(typedArray, R.styleable.CarouselView3_mj_carousel_item_interval, 0);
        int maxVisibleCount = readInt(typedArray, R.styleable.CarouselView3_mj_carousel_max_visible_count, 3);
        int paddingStartInCssPx = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_carousel_margin_start_parent, 0);
        int paddingEndInCssPx = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_carousel_margin_end_parent, 0);
        isInfinite = readBoolean(typedArray, R.styleable.CarouselView3_mj_carousel_infinite, true);
        userInputEnabled = readBoolean(typedArray, R.styleable.CarouselView3_mj_carousel_user_input_enable, true);
        interpolatorType = readInt(typedArray, R.styleable.CarouselView3_mj_carousel_interpolator, -1);
        int marginLeft = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_carousel_margin_left, 0);
        int marginTop = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_carousel_margin_top, 0);
        int marginRight = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_carousel_margin_right, 0);
        int marginBottom = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_carousel_margin_bottom, 0);
        scrollDuration = readInt(typedArray, R.styleable.CarouselView3_mj_carousel_scroll_duration, -1);

        // 初始化 indicator 属性值
        int indicatorVisibility = readInt(typedArray, R.styleable.CarouselView3_mj_indicator_visibility, View.GONE);
        int unSelectColor = readColor(typedArray, R.styleable.CarouselView3_mj_indicator_color_unSelect, 0);
        int selectedColor = readColor(typedArray, R.styleable.CarouselView3_mj_indicator_color_selected, 0);
        int unSelectResId = readResourceId(typedArray, R.styleable.CarouselView3_mj_indicator_src_unSelect, R.drawable.ic_carousel_indicator_unselect);
        int selectedResId = readResourceId(typedArray, R.styleable.CarouselView3_mj_indicator_src_selected, R.drawable.ic_carousel_indicator_selected);
        int dividerSpaceInCssPx = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_indicator_divider_space, 0);
        int indicatorGravity = readInt(typedArray, R.styleable.CarouselView3_mj_indicator_gravity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        int leftMarginInCssPx = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_indicator_margin_left, 0);
        int topMarginInCssPx = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_indicator_margin_top, 0);
        int rightMarginInCssPx = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_indicator_margin_right, 0);
        int bottomMarginInCssPx = readDimensionPixelSize(typedArray, R.styleable.CarouselView3_mj_indicator_margin_bottom, 0);
        playDuration = readInt(typedArray, R.styleable.CarouselView3_mj_play_duration, -1);
        autoPlay = readBoolean(typedArray, R.styleable.CarouselView3_mj_play_auto, false);
        
        // Recycled only after the last read, because a recycled TypedArray must not be read again.
        if (typedArray != null) {
            typedArray.recycle();
        }

        // scrollDuration不能大于playDuration
        if (scrollDuration > playDuration) scrollDuration = (int) playDuration;

        // With this view as root, the layout is attached here and content is this view, so the
        // findViewById calls below search the inflated children.
        View content = View.inflate(context, getContentLayoutId(), this);

        indicatorsView = content.findViewById(R.id.recyclerView_indicators);

        // 保证两边都能显示一样多
        int offscreenPageLimit = (int) Math.floor(maxVisibleCount / 2.0f);
        if (offscreenPageLimit < 1) offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;

        viewPager = content.findViewById(R.id.viewPager2_carousel);
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        viewPager.setUserInputEnabled(userInputEnabled);
        viewPager.setOrientation(orientation);

        addPageChangeCallback(new PageChangeCallback());

        scaleTransformer = new ScaleAlphaPageTransformer(scale, alpha, orientation);
        spacingTransformer = new MarginPageTransformer((int) itemIntervalInCssPx);
        // Scale/alpha is added before the margin transformer; setPageTransformers later replaces
        // this whole composite.
        CompositePageTransformer transformers = new CompositePageTransformer();
        transformers.addTransformer(scaleTransformer);
        transformers.addTransformer(spacingTransformer);
        viewPager.setPageTransformer(transformers);
        // 设置滚动可见偏移
        View view = viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setClipToPadding(false);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(paddingStartInCssPx, 0, paddingEndInCssPx, 0);
            } else {
                recyclerView.setPadding(0, paddingStartInCssPx, 0, paddingEndInCssPx);
            }
        }
        // These casts require viewPager and indicatorsView to sit in a FrameLayout; params of any
        // other type would throw ClassCastException.
        final FrameLayout.LayoutParams carouselParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        carouselParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        viewPager.setLayoutParams(carouselParams);
        final FrameLayout.LayoutParams indicatorsParams = (FrameLayout.LayoutParams) indicatorsView.getLayoutParams();
        indicatorsParams.gravity = indicatorGravity;
        indicatorsParams.leftMargin = leftMarginInCssPx;
        indicatorsParams.topMargin = topMarginInCssPx;
        indicatorsParams.rightMargin = rightMarginInCssPx;
        indicatorsParams.bottomMargin = bottomMarginInCssPx;
        indicatorsView.setLayoutParams(indicatorsParams);

        // The divider drawable has no color, so only its width, dividerSpaceInCssPx, matters: it
        // becomes the gap between neighbouring items in the horizontal indicator list.
        indicatorDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        indicatorDrawable = new GradientDrawable();
        indicatorDrawable.setSize(dividerSpaceInCssPx, ViewGroup.LayoutParams.MATCH_PARENT);
        indicatorDecoration.setDrawable(indicatorDrawable);
        indicatorsView.addItemDecoration(indicatorDecoration);
        indicatorsView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setIndicatorResources(unSelectResId, selectedResId);

        setIndicatorColors(unSelectColor, selectedColor);

        setIndicatorsVisibility(indicatorVisibility);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_carousel_view3_viewpager2;
    }

    /**
     * Gives one value along the scroll axis, so the drag code can subtract two positions without
     * caring about orientation.
     */
    private float getTouchPosition(MotionEvent e) {
        return orientation == ViewPager2.ORIENTATION_VERTICAL ? e.getY() : applyDirection(e.getX());
    }

    private float applyDirection(float dx) {
        return isRtl ? -dx : dx;
    }

    /**
     * Turns any view into a drag handle whose touch events scroll the pager through ViewPager2's
     * fake-drag API; null registers nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setFakeDragView(View fakeDragView) {
        if (fakeDragView != null) {
            fakeDragView.setOnTouchListener(this::onFakeDragTouch);
        }
    }

    /**
     * Always returns true so the handle keeps receiving the whole gesture after ACTION_DOWN.
     * Auto-play stops on DOWN and restarts on UP or CANCEL only when resumeAutoPlay is set.
     */
    private boolean onFakeDragTouch(View v, MotionEvent e) {
        switch (e.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // 缓存初始位置，开始阻止其他滑动监听
            lastTouchPosition = getTouchPosition(e);
            viewPager.beginFakeDrag();
            stopAutoPlay();
            break;
        case MotionEvent.ACTION_MOVE:
            // 计算每次移动的差值，开始手动驱动 ViewPager2 的滑动，并更新初始位置
            float currentTouchPosition = getTouchPosition(e);
            float offset = currentTouchPosition - lastTouchPosition;
            // Example in vertical mode: a previous Y of 100 and a current Y of 130 give an offset
            // of 30, passed unchanged to fakeDragBy.
            viewPager.fakeDragBy(orientation == ViewPager2.ORIENTATION_VERTICAL ? offset : applyDirection(offset));
            lastTouchPosition = currentTouchPosition;
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // endFakeDrag lets ViewPager2 snap to a page; reaching idle then runs
            // recenterLoopPosition through onPageScrollStateChanged.
            viewPager.endFakeDrag();
            if (resumeAutoPlay) startAutoPlay();
            break;
        }
        return true;
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }

    /**
     * 启动自动轮播
     */
    public void startAutoPlay() {
        // The guard keeps this method from queuing a second MSG_AUTO_PLAY message. Setting
        // resumeAutoPlay records the request, which fake-drag ends, idle states and adapter
        // refreshes use to restart auto-play.
        if (autoPlaying) {
            //已开启直接返回
            return;
        }
        autoPlaying = true;
        resumeAutoPlay = true;
        handler.sendEmptyMessageDelayed(MSG_AUTO_PLAY, playDuration);
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay() {
        // Clears only autoPlaying; resumeAutoPlay stays set, so a pause caused by dragging or a
        // refresh can be undone later by startAutoPlay on those paths.
        if (autoPlaying) {
            //停止自动轮播
            autoPlaying = false;
            //手动操作,取消之前未执行的消息
            handler.removeMessages(MSG_AUTO_PLAY);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        switch (state) {
        case ViewPager2.SCROLL_STATE_DRAGGING:
            //用户拖拽轮播图，取消循环
            if (resumeAutoPlay && userInputEnabled) {
                stopAutoPlay();
            }
            break;
        case ViewPager2.SCROLL_STATE_IDLE:
            //滚动闲置时，才开始计时
            if (resumeAutoPlay && userInputEnabled) {
                startAutoPlay();
            }
            recenterLoopPosition();
            break;
        case ViewPager2.SCROLL_STATE_SETTLING:
            break;
        }
    }

    /**
     * Runs only at idle, so the jump never happens mid-scroll. setCurrentItem with false moves
     * without animation; middle slots, finite mode and other adapter types are left alone.
     */
    private void recenterLoopPosition() {
        if (isInfinite) {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (adapter instanceof BaseCarouselAdapter<?>) {
                BaseCarouselAdapter<?> baseAdapter = (BaseCarouselAdapter<?>) adapter;
                int currentItem = viewPager.getCurrentItem();
                if (currentItem == 0) {
                    // The first slot shows the last real item. Index of the last real item, e.g.
                    // first real position 1 with 5 real items gives 5.
                    int lastIndex = baseAdapter.getFirstRealPosition() + baseAdapter.getRealCount() - 1;
                    viewPager.setCurrentItem(lastIndex, false);
                } else if (currentItem == baseAdapter.getItemCount() - 1) {
                    // The last slot shows the first real item.
                    int firstIndex = baseAdapter.getFirstRealPosition();
                    viewPager.setCurrentItem(firstIndex, false);
                }
            }
        }
    }

    /**
     * Static entry point used by PageChangeCallback to turn a pager position into a real item
     * position.
     */
    public static int getRealPositionOf(CarouselView3 carouselView, int position) {
        return carouselView.toRealPosition(position);
    }

    /**
     * Outside infinite mode, or with no adapter, the position comes back unchanged.
     */
    private int toRealPosition(int position) {
        if (isInfinite) {
            // Casts without a type check: with isInfinite set, any adapter that is not a
            // BaseCarouselAdapter throws ClassCastException here.
            BaseCarouselAdapter<?> adapter = (BaseCarouselAdapter<?>) viewPager.getAdapter();
            if (adapter != null) {
                position = adapter.getRealPosition(position);
            }
        }
        return position;
    }

    @Override
    public void onDragLeft(float dis) {
        scaleTransformer.setLeftOffset(dis);
        viewPager.requestTransform();
    }

    @Override
    public void refreshAdapter() {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter instanceof BaseCarouselAdapter<?>) {
            if (resumeAutoPlay) stopAutoPlay();
            BaseCarouselAdapter<?> loopAdapter = (BaseCarouselAdapter<?>) adapter;
            loopAdapter.setInfinite(isInfinite);

            //刷新adapter
            loopAdapter.notifyDataSetChanged();
            //设置真实的位置
            if (isInfinite) {
                viewPager.setCurrentItem(loopAdapter.getFirstRealPosition(), false);
            } else {
                viewPager.setCurrentItem(0, false);
            }
            if (resumeAutoPlay) startAutoPlay();
        }
    }

    @Override
    public void onDragRight(float dis) {
        // Same as onDragLeft, for the right-hand offset.
        scaleTransformer.setRightOffset(dis);
        viewPager.requestTransform();
    }

    @Override
    public void setCarouselBottomMargin(int bottomMargin) {
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.bottomMargin = (int) toPx(bottomMargin);
        viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void setCarouselRightMargin(int rightMargin) {
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.rightMargin = (int) toPx(rightMargin);
        viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void setCarouselLeftMargin(int leftMargin) {
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.leftMargin = (int) toPx(leftMargin);
        viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void setCarouselTopMargin(int topMargin) {
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.topMargin = (int) toPx(topMargin);
        viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void setItemInterval(float itemInterval) {
        // The value goes through toPx and is truncated to int before it reaches the margin
        // transformer.
        int itemIntervalInPx = (int) toPx(itemInterval);
        spacingTransformer.setMargin(itemIntervalInPx);
        viewPager.requestTransform();
    }

    /**
     * Applies the same padding to both ends of the scroll axis, unlike initAttributes, which reads
     * separate start and end values. A BaseCarouselAdapter is then detached and reattached through
     * setPages, which also resets the current item and the indicator count.
     */
    public void setMarginToParent(float paddingInCssPx) {
        int px = (int) toPx(paddingInCssPx);
        View view = viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setClipToPadding(false);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(px, 0, px, 0);
            } else {
                recyclerView.setPadding(0, px, 0, px);
            }
            //设置完数据,强制刷新该Adapter
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (adapter instanceof BaseCarouselAdapter) {
                if (resumeAutoPlay) stopAutoPlay();
                BaseCarouselAdapter<?> pagesAdapter = (BaseCarouselAdapter<?>) adapter;
                //重新绑定
                viewPager.setAdapter(null);

                setPages(pagesAdapter);
                // startAutoPlay returns early if setPages already started auto-play, so only one
                // delayed message is queued.
                if (resumeAutoPlay) startAutoPlay();
            }
        }
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        viewPager.setOrientation(orientation);
    }

    /**
     * Replaces the whole composite built in initAttributes. Unless scaleTransformer and
     * spacingTransformer are passed in again, setItemInterval and the drag offsets no longer
     * affect the pages. A null or empty argument keeps the current transformers.
     */
    public void setPageTransformers(ViewPager2.PageTransformer... transformers) {
        if (transformers == null || transformers.length == 0) return;
        CompositePageTransformer transformer = new CompositePageTransformer();
        for (ViewPager2.PageTransformer pageTransformer : transformers) {
            transformer.addTransformer(pageTransformer);
        }
        viewPager.setPageTransformer(transformer);
    }

    /**
     * Loop mode is set on the adapter before it is attached. In infinite mode the pager starts at
     * the adapter's first real position without animation.
     */
    public void setPages(@NonNull BaseCarouselAdapter<?> adapter) {
        adapter.setInfinite(isInfinite);
        viewPager.setAdapter(adapter);
        CarouselViewUtils.setScrollDuration(viewPager, scrollDuration);

        if (isInfinite) {
            viewPager.setCurrentItem(adapter.getFirstRealPosition(), false);
        }
        //手动设置指示器
        if (indicatorUnselectedRes != 0 || indicatorSelectedRes != 0) {
            RecyclerView.Adapter<?> indicatorsViewAdapter = indicatorsView.getAdapter();
            if (indicatorsViewAdapter == null) {
                indicatorsViewAdapter = new IndicatorAdapter(adapter.getRealCount(), indicatorUnselectedRes, indicatorSelectedRes, indicatorUnselectedColor, indicatorSelectedColor);
            } else {
                IndicatorAdapter indicatorAdapter = (IndicatorAdapter) indicatorsViewAdapter;
                indicatorAdapter.setCount(adapter.getRealCount());
                indicatorAdapter.notifyDataSetChanged();
            }
            indicatorsView.setAdapter(indicatorsViewAdapter);
        }
        //是否自动轮播
        if (autoPlay) startAutoPlay();
    }

    @Override
    public void setRecyclerOverScrollMode(int recyclerOverScrollMode) {
        viewPager.setOverScrollMode(recyclerOverScrollMode);
    }

    /**
     * Example: with playDuration 3000, a request of 5000 becomes 3000.
     */
    public void setScrollDuration(int scrollDuration) {
        //scrollDuration不能大于playDuration
        if (scrollDuration > playDuration) scrollDuration = (int) playDuration;
        CarouselViewUtils.setScrollDuration(viewPager, scrollDuration);
        this.scrollDuration = scrollDuration;
    }

    @Override
    public void setUserInputEnable(boolean userInputEnable) {
        viewPager.setUserInputEnabled(userInputEnable);
    }

    @Override
    public void nextPage() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    public void addPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    /**
     * Registered once in initAttributes. Only onPageSelected is turned into a real item position;
     * scroll positions and scroll states are forwarded as the pager reports them.
     */
    public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            //注意在无限循环播放的情况下,传递真实的position
            position = getRealPositionOf(CarouselView3.this, position);

            CarouselView3.this.onPageSelected(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            CarouselView3.this.onPageScrolled(position, positionOffset, positionOffsetPixels);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);

            CarouselView3.this.onPageScrollStateChanged(state);
        }
    }
}
