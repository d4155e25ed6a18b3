/*
 * A horizontal looping image carousel built on RecyclerView. setData repeats the given list 1000
 * times and starts in the middle copy, so scrolling rarely reaches either end, and slideNext or
 * slidePrevious jumps back to the middle when it nears one. A main-thread Handler advances one
 * item every five seconds until it is stopped or the view is detached, and horizontal flings step
 * one item either way. The first visible item is drawn at twice the base width of the others,
 * rechecked on every bind.
 */
package com.dravator.basic.core.widget.banner.window;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class BannerRecycler extends RecyclerView {

    /**
     * Holds the repeated list, originalCount * 1000 entries; the adapter and the slide methods
     * index into it directly.
     */
    public final List<PhotoCarouselCardBean> items = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public CarouselAdapter adapter;

    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until startAutoSlide runs; autoSlideTick reposts this same instance, so removing it in
     * stopAutoSlide ends the cycle.
     */
    public Runnable slideRunnable;
    public boolean autoSlide = true;
    public static final long AUTO_SLIDE_DELAY = 5000; // 5秒自动滑动

    public static final int MIN_ITEMS = 1;
    /**
     * Distance from either end of items at which slideNext or slidePrevious jumps back to the
     * middle copy instead of scrolling.
     */
    public static final int PREFETCH_COUNT = 2;

    public GestureDetector gestureDetector;


    public int itemWidth;

    public int itemSpacing;

    public boolean showDesc;

    public static final int SPACING_DP = 5;


    public static final int VISIBLE_COUNT = 4;

    public BannerRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 计算间距
        itemSpacing = dpToPx(SPACING_DP);


        // 计算每个 item 宽度
        int screenWidth = DensityUtils.getScreenWidth(getContext())-   (int) getResources().getDimension(R.dimen.list_item_margin)*2;
        int totalSpacing = itemSpacing * 2; // 两侧间距
        itemWidth = (screenWidth - totalSpacing) / VISIBLE_COUNT;


        layoutManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipChildren(false);
        setClipToPadding(false);

        // 添加左右间距装饰
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Only adapter position 0 gets left spacing, while every item gets right spacing,
                // so the gaps between items are not doubled.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.left = itemSpacing;
                }
                outRect.right = itemSpacing;
            }
        });

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Mostly vertical flings return false and stay unconsumed; horizontal ones faster
                // than 200 px/s step one item, with a rightward fling going to the previous item,
                // and slower ones are still consumed.
                if (Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX > 200) {
                    slidePrevious();
                } else if (velocityX < -200) {
                    slideNext();
                }
                return true;
            }
        });
        setNestedScrollingEnabled(false);
    }


    public void setData(List<PhotoCarouselCardBean> list, boolean showDesc) {
        // Null or empty input returns early and keeps any previous items and adapter.
        if (list == null || list.isEmpty()) return;
        this.showDesc = showDesc;
        items.clear();
        int originalCount = list.size();
        // 复制 1000 份数据以实现循环滚动
        int copies = 1000;
        for (int i = 0; i < copies; i++) {
            items.addAll(list);
        }
        adapter = new BannerRecycler.CarouselAdapter();
        setAdapter(adapter);
        // 起始滚动到中间复制区
        scrollToPosition(originalCount * 500);
        updateItemWidths();
        startAutoSlide();
    }

    public final void startAutoSlide() {
        if (!autoSlide) return;
        // Any pending tick is removed first, so repeated calls never stack two cycles.
        stopAutoSlide();
        slideRunnable = this::autoSlideTick;
        handler.postDelayed(slideRunnable, AUTO_SLIDE_DELAY);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoSlide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // The detector sees every event, but interception is never claimed, so children still
        // receive touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // super.onTouchEvent is not called, so the list does not follow the finger; it moves only
        // through the slide methods.
        return true;
    }


    public final void updateItemWidths() {
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == -1) return;

        int last = layoutManager.findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            View child = layoutManager.findViewByPosition(i);
            if (child != null) {
                // The leading visible item gets double width and the rest the base width; layout
                // is requested only when a width differs, so repeated calls after layout settles
                // change nothing.
                int targetWidth = (i == first)
                        ? this.itemWidth * 2   // 吸附 item
                        : this.itemWidth;      // 普通 item

                if (child.getLayoutParams().width != targetWidth) {
                    child.getLayoutParams().width = targetWidth;
                    child.requestLayout();
                }
            }
        }
    }


    public void setAutoSlideEnable(boolean b) {
        this.autoSlide = b;
        if (autoSlide) startAutoSlide();
        else stopAutoSlide();
    }

    public final void stopAutoSlide() {
        if (slideRunnable != null) handler.removeCallbacks(slideRunnable);
    }

    public final int dpToPx(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values: 5 dp at
        // density 2.75 gives 13.75 + 0.5 = 14.25, which truncates to 14.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }


    public final void autoSlideTick() {
        slideNext();
        // Reposts after sliding, so the carousel advances every AUTO_SLIDE_DELAY ms until
        // stopAutoSlide removes the runnable.
        handler.postDelayed(slideRunnable, AUTO_SLIDE_DELAY);
    }


    public final void slideNext() {
        int idx = layoutManager.findFirstVisibleItemPosition();
        if (idx == -1) return;
        // 若接近末尾，跳到中心复制区
        if (idx >= items.size() - PREFETCH_COUNT) {
            // items.size() / 1000 * 500 equals originalCount * 500, the same start position as
            // setData; with 3 items, any index from 2998 jumps to 1500.
            scrollToPosition(items.size() / 1000 * 500);
            return;
        }
        smoothScrollToPosition(idx + 1);
    }

    public final void slidePrevious() {
        int idx = layoutManager.findFirstVisibleItemPosition();
        if (idx == -1) return;
        // 若接近开头，跳到中心复制区
        if (idx <= PREFETCH_COUNT - 1) {
            scrollToPosition(items.size() / 1000 * 500);
            return;
        }
        smoothScrollToPosition(idx - 1);
    }

    // 暂停自动滑动
    public void pauseAutoSlide() {
        stopAutoSlide();
    }


    public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {

        @NonNull
        @Override
        public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carousel_window, parent, false);
            // Views are inflated at double width; updateItemWidths narrows every visible item
            // except the leading one.
            view.getLayoutParams().width = itemWidth * 2;
            return new CarouselViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position) {
            PhotoCarouselCardBean data = items.get(position);
            holder.title.setText(data.getCarouselTitle());
            holder.desc.setText(data.getCarouselDesc());
            // The description shows only when showDesc was requested and this item has non-empty
            // text.
            holder.desc.setVisibility(BannerRecycler.this.showDesc && !TextUtils.isEmpty(data.getCarouselDesc()) ? VISIBLE : GONE);
            ImageLoader4.loadWithPlaceholder(0, holder.itemView.getContext(), holder.image, data.getCarouselImg(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            // Widths are rechecked on each bind, so newly visible items get the right size.
            updateItemWidths();
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        public class CarouselViewHolder extends RecyclerView.ViewHolder {

            public TextView title, desc;

            public RCImageView image;

            public CarouselViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_title);
                desc = itemView.findViewById(R.id.tv_desc);
                image = itemView.findViewById(R.id.iv_img);
            }

        }
    }
}
