/*
 * Indicator row in which the selected page shows a 20 dp bar that fills in 100 steps over 5
 * seconds, while every other page shows an empty 4 dp bar. When a fill finishes, the adapter
 * advances each carousel that is set: CarouselView3 through nextPage, and CarouselView4 by moving
 * to the next item with a smooth scroll. Selection changes and refreshCurrentItem reach the
 * adapter as payload 666, which resizes the bars and restarts the fill on the selected one.
 * Attaching to a window restarts the fill, and detaching removes its pending steps.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.List;

public class SpeedProgressBanner extends FrameLayout {
    public RecyclerView recyclerView;
    public SpeedBannerAdapter adapter;


    /**
     * Index of the wide, filling bar; setupWithCarousel resets it to 0.
     */
    public int selectedPosition;
    /**
     * Adapter item count; setupWithCarousel takes 0 as the sign of its first call.
     */
    public int itemCount = 0;
    public int spacingDp = 4;
    public CarouselView3 carousel;
    /**
     * When both carousel and carousel4 are set, each is advanced when a fill finishes.
     */
    public CarouselView4 carousel4;

    public SpeedProgressBanner(Context context) {
        super(context);
        initView();
    }

    public SpeedProgressBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SpeedProgressBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View.inflate(getContext(), R.layout.view_progress_recycler, this);
        recyclerView = (RecyclerView) findViewById(R.id.progress_recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new SpeedBannerAdapter();
        }
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(recyclerView.getContext())
                .size((int) DensityUtils.dp2px(spacingDp))
                .colorResId(R.color.trans)
                .build());
    }

    /**
     * The first call does a full rebind; later calls redraw the bars kept from the old count
     * through payload 666 so existing holders keep their views, and insert or remove the bars
     * added or dropped.
     */
    public void setupWithCarousel(int itemCount, CarouselView4 carousel4) {
        selectedPosition = 0;
        this.carousel4 = carousel4;
        if (this.itemCount == 0) {
            this.itemCount = itemCount;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Example: going from 5 to 3 bars redraws positions 0 to 2 and removes 3 and 4; going
            // from 3 to 5 redraws 0 to 2 and inserts 3 and 4.
            int oldCount = this.itemCount;
            this.itemCount = itemCount;
            if (adapter != null) {
                // Positions kept from the old count are redrawn; added or dropped ones are notified separately.
                adapter.notifyItemRangeChanged(0, Math.min(oldCount, itemCount), 666);
                if (itemCount > oldCount) {
                    adapter.notifyItemRangeInserted(oldCount, itemCount - oldCount);
                } else if (itemCount < oldCount) {
                    adapter.notifyItemRangeRemoved(itemCount, oldCount - itemCount);
                }
            }
        }
    }

    /**
     * Full rebind for a CarouselView3. Unlike setupWithCarousel, it keeps selectedPosition and
     * carousel4.
     */
    public void setItemCountAndCarousel(int itemCount, CarouselView3 carousel) {
        this.itemCount = itemCount;
        this.carousel = carousel;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshCurrentItem() {
        if (adapter != null) {
            adapter.notifyItemChanged(selectedPosition, 666);
        }
    }

    public void stopAutoScroll() {
        if (adapter != null) {
            adapter.cancelAutoScroll();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the pending steps, so re-attaching restarts the fill on the selected
        // bar.
        refreshCurrentItem();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition >= 0 && selectedPosition <= itemCount && adapter != null) {
            this.selectedPosition = selectedPosition;
            // The payload rebind of every bar moves the wide, filling bar to the new position and
            // shrinks and empties all others.
            adapter.notifyItemRangeChanged(0, itemCount, 666);
        }
    }

    public class SpeedBannerAdapter extends RecyclerView.Adapter<SpeedBannerViewHolder> {
        /**
         * The handler and runnable of the latest fill only; cancelAutoScroll can remove only this
         * stored runnable.
         */
        public Handler handler;
        public Runnable runnable;
        public ProgressBar currentBar;
        public final int totalDuration = 5000; // 总时长为5秒
        public final int maxSteps = 100; // 最大步数
        /**
         * 5000 / 100 gives 50 ms between steps.
         */
        public final int stepDelay = totalDuration / maxSteps; // 计算每步的延迟时间

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @NonNull
        @Override
        public SpeedBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.xa_view_progress_recycler_item, parent, false);
            return new SpeedBannerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SpeedBannerViewHolder holder, int position) {
            final ProgressBar progressBar = holder.progressBar;
            //颜色
            ClipDrawable clipDrawable = (ClipDrawable) ((LayerDrawable) progressBar.getProgressDrawable()).getDrawable(1);
            // Tints layer 1 of the progress drawable with the theme colour. The item layout's
            // drawable has to be a LayerDrawable with a ClipDrawable at index 1, or these casts
            // throw.
            clipDrawable.setColorFilter(AppThemeInstance.getInstance().getThemeColorResource(), PorterDuff.Mode.SRC_ATOP);
            if (position == selectedPosition) {
                setBarWidth(progressBar, 20);
                // The previous bar is emptied and its pending steps removed before this bar
                // starts, so only one fill is running.
                if (currentBar != null) {
                    currentBar.setProgress(0);
                    cancelAutoScroll();
                }
                currentBar = progressBar;
                currentBar.setProgress(0);
                startAutoScroll(progressBar);
            } else {
                setBarWidth(progressBar, 4);
                progressBar.setProgress(0);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull SpeedBannerViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            if (payloads.isEmpty()) {
                return;
            }
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    final ProgressBar progressBar = holder.progressBar;
                    // This repeats the full bind's selection logic but skips the tint. Since super
                    // already started a fill for the selected bar, this second start cancels that
                    // runnable through cancelAutoScroll and posts its own.
                    if ((int) payload == 666) {
                        if (position == selectedPosition) {
                            setBarWidth(progressBar, 20);
                            if (currentBar != null) {
                                currentBar.setProgress(0);
                                cancelAutoScroll();
                            }
                            currentBar = progressBar;
                            currentBar.setProgress(0);
                            startAutoScroll(progressBar);
                        } else {
                            setBarWidth(progressBar, 4);
                            progressBar.setProgress(0);
                        }

                    }
                }
            }
        }

        // 开始自动轮播
        public final void startAutoScroll(ProgressBar progressBar) {
            // A new Handler on the calling thread's looper for each fill. The one-element array
            // lets the anonymous Runnable change the step count.
            handler = new Handler();
            final int[] step = {0}; // 用于计算进度条的步数
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Example: at 50 ms per step, step 100 is reached about 5 s after the first
                    // post. That run sets progress 100 and advances the carousel instead of
                    // posting again.
                    step[0]++;
                    progressBar.setProgress(step[0]);
                    if (step[0] < maxSteps) {
                        handler.postDelayed(this, stepDelay); // 继续轮播
                    } else {
                        handler.removeCallbacks(this); // 停止轮播
                        // 轮播结束后调用下一页
                        if (carousel != null) {
                            carousel.nextPage();
                        }
                        if (carousel4 != null) {
                            carousel4.setCurrentItem(carousel4.getCurrentItem() + 1, true);
                        }
                    }
                }
            };
            handler.post(runnable);
        }

        // 设置进度条的宽度
        public void setBarWidth(ProgressBar bar, int widthDp) {
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) bar.getLayoutParams();
            // The same bar view switches between 20 dp and 4 dp wide as the selection moves, so
            // its width is set on every bind.
            layoutParams.width = DensityUtils3.dp2px(widthDp);
            bar.setLayoutParams(layoutParams);
        }

        // 取消自动轮播
        private void cancelAutoScroll() {
            // Removes only the pending runnable; the bar keeps whatever progress it had reached.
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable); // 移除轮播任务
            }
        }
    }

    public static class SpeedBannerViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public SpeedBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }
}
