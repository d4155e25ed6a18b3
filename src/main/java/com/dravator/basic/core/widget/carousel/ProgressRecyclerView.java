/*
 * Draws a row of segment bars, one per carousel page: earlier segments are full, later ones empty,
 * and the selected one fills over three seconds. initView builds a horizontal GridLayoutManager
 * RecyclerView with a transparent divider and a ProgressAdapter whose item count is spanCount.
 * setupWithCarousel or configureLayout sets the count, the carousel and the bar width.
 * setSelectedPosition then rebinds, so the adapter restarts the fill on the chosen bar and calls
 * carousel.nextPage when that fill ends.
 */
package com.dravator.basic.core.widget.carousel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.List;

public class ProgressRecyclerView extends RelativeLayout {
    public RecyclerView recyclerView;
    public ProgressAdapter adapter;

    /**
     * Number of bars, also used as the adapter's item count; configureLayout sets it.
     */
    public int spanCount = 1;
    public int selectedPosition;
    /**
     * Page-turner called when the selected bar's fill ends; it may be null.
     */
    public CarouselView3 carousel;
    /**
     * Pixel width given to every bar on bind; it stays 0 until configureLayout runs.
     */
    public int itemWidth;
    /**
     * The divider built in initView reads this at construction (4 dp). Later values from
     * configureLayout only enter the width calculation.
     */
    public int itemSpacing = 4;

    public ProgressRecyclerView(Context context) {
        super(context);
        initView();
    }

    public ProgressRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProgressRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View.inflate(getContext(), R.layout.view_progress_recycler, this);
        recyclerView = (RecyclerView) findViewById(R.id.progress_recyclerView);
        // The grid is created with the initial spanCount of 1; configureLayout changes the field
        // but not this layout manager.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new ProgressAdapter();
        }
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(recyclerView.getContext())
                .size((int) DensityUtils.dp2px(itemSpacing))
                .colorResId(R.color.trans)
                .build());
    }

    /**
     * Reserves 32 dp of screen width and puts 4 dp between bars.
     */
    public void setupWithCarousel(int spanCount, CarouselView3 carousel) {
        configureLayout(spanCount, carousel, 32, 4);
    }

    public void configureLayout(int spanCount, CarouselView3 carousel, int otherItemWidth, int spacing) {
        this.spanCount = spanCount;
        this.carousel = carousel;
        this.itemSpacing = spacing;
        final float screenWidth = DensityUtils.getScreenWidth(getContext());
        final int totalSpacing = spacing * (spanCount - 1);
        // Example: a 1080 px screen, spanCount 4, 32 dp reserved and 4 dp spacing give
        // totalSpacing 12. If dp2px(44) returns 132 px, each bar is (1080 - 132) / 4 = 237 px.
        itemWidth = (int) ((screenWidth - DensityUtils.dp2px(otherItemWidth + totalSpacing)) / spanCount);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebinds only the selected bar with payload 666. The payload bind then fills the previous bar
     * and starts the selected bar from zero.
     */
    public void refreshCurrentItem() {
        if (adapter != null) {
            adapter.notifyItemChanged(selectedPosition, 666);
        }
    }

    /**
     * Stops the current fill without completing it, so the carousel is not advanced.
     */
    public void stopAnimation() {
        if (adapter != null) {
            adapter.cancelAnimator();
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Out-of-range positions and calls made while the adapter is null are ignored. The full
        // rebind fills the bars before the new position, empties those after it and restarts the
        // fill on it.
        if (selectedPosition >= 0 && selectedPosition <= spanCount && adapter != null) {
            this.selectedPosition = selectedPosition;
            recyclerView.scrollToPosition(this.selectedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    public class ProgressAdapter extends RecyclerView.Adapter<ProgressViewHolder> {

        /**
         * Progress units of a full bar; this matches the setMax(300) in ProgressViewHolder, so 300
         * draws the full width.
         */
        public final float maxProgress = 300;
        /**
         * Bar being filled now. When the selection moves, this bar is set to full and its animator
         * is cancelled before the new bar starts.
         */
        public SmoothProgressBar currentBar;
        public ValueAnimator animator;

        @Override
        public int getItemCount() {
            return spanCount;
        }

        @NonNull
        @Override
        public ProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_progress_recycler_item, parent, false);
            return new ProgressViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ProgressViewHolder holder, int position) {
            final SmoothProgressBar progressBar = holder.progressBar;
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) progressBar.getLayoutParams();
            layoutParams.width = itemWidth;
            progressBar.setLayoutParams(layoutParams);
            // Bars are drawn from their position relative to selectedPosition: before it full,
            // after it empty, at it animating.
            if (position == selectedPosition) {
                if (currentBar != null) {
                    currentBar.setProgress(maxProgress);
                    cancelAnimator();
                }

                currentBar = progressBar;
                progressBar.setProgress(0);
                startProgressAnimation(progressBar);
            } else if (position > selectedPosition) {
                progressBar.setProgress(0);
            } else {
                progressBar.setProgress(maxProgress);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ProgressViewHolder holder, int position, @NonNull List<Object> payloads) {
            // The default payload bind calls the two-argument bind, so the full bind above always
            // runs before the payload loop.
            super.onBindViewHolder(holder, position, payloads);
            if (payloads.isEmpty()) {
                return;
            }
            for (Object payload : payloads) {
                // Only payload 666 is handled here, and it makes this holder's bar the animating
                // one without checking its position.
                if (payload instanceof Integer && (Integer) payload == 666) {
                    final SmoothProgressBar progressBar = holder.progressBar;
                    if (currentBar != null) {
                        currentBar.setProgress(maxProgress);
                        cancelAnimator();
                    }

                    currentBar = progressBar;
                    progressBar.setProgress(0);
                    startProgressAnimation(progressBar);
                }
            }
        }

        public final void startProgressAnimation(SmoothProgressBar progressBar) {
            // With a single bar there is nothing to time, so the bar is shown full at once and the
            // carousel is never advanced from here.
            if (spanCount == 1) {
                progressBar.setProgress(maxProgress);
                return;
            }

            // Goes from 0 to 300 over 3000 ms at a constant rate, about 100 units per second.
            animator = ValueAnimator.ofFloat(0, maxProgress);
            animator.setDuration(3000);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animator1 -> onAnimationUpdate(progressBar, animator1));
            animator.start();
        }

        public final void onAnimationUpdate(SmoothProgressBar progressBar, ValueAnimator animation) {
            float value = (float) animator.getAnimatedValue();
            progressBar.setProgress(value);
            // When the value reaches maxProgress, the animator is cancelled and nextPage is called
            // once; the next bar is not started here.
            if (value >= maxProgress) {// 动画结束通知viewpager2播放下一个
                animator.cancel();
                if (carousel != null) {
                    carousel.nextPage();
                }
            }
        }

        public final void cancelAnimator() {
            if (animator != null) {
                // Listeners are removed before the cancel, so this animator sends no more values
                // to its bar; the null lets the next start build a fresh animator.
                animator.removeAllUpdateListeners();
                animator.cancel();
                animator = null;
            }
        }

    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public SmoothProgressBar progressBar;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
            // Matches the adapter's maxProgress, so progress values between 0 and 300 span the
            // bar's width.
            progressBar.setMax(300);
        }
    }
}
