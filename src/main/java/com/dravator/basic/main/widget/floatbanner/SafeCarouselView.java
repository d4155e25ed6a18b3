/*
 * Wraps a ViewPager2 in a FrameLayout and steps it forward one page per interval. autoScrollTask
 * reposts itself after each step and stops as soon as any of its checks fails. startAutoScroll,
 * finger release and reattachment post the task again, while stopAutoScroll, finger down and
 * detachment remove it. The flags autoPlaying, attached and touching are the shared state the task
 * reads before each step.
 */
package com.dravator.basic.main.widget.floatbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SafeCarouselView extends FrameLayout {

    public ViewPager2 pager;

    public long intervalMillis = 3000L;
    public boolean autoPlaying = false;
    public boolean attached = false;
    public boolean touching = false;

    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // If any check fails the task returns without reposting, so the loop stays dead until
            // something posts it again.
            if (!autoPlaying || !attached || touching || pager.getAdapter() == null) return;
            // With zero or one item there is nothing to move to, but the task still reposts below,
            // so stepping starts once more items appear.
            if (pager.getAdapter().getItemCount() > 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
            // Rescheduling itself is what makes this a repeating loop rather than a single step.
            postDelayed(this, intervalMillis);
        }
    };

    public SafeCarouselView(@NonNull Context context) {
        this(context, null);
    }

    public SafeCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPager(context);
    }

    public final void initPager(Context context) {
        pager = new ViewPager2(context);
        // 取消 RecyclerView 的过度滚动效果
        View child = pager.getChildAt(0);
        // Must run after the ViewPager2 is constructed, since the child it changes exists only
        // then.
        child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Removing the pending task on press stops a step from firing in the middle of a drag.
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            removeCallbacks(autoScrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (autoPlaying && attached) {
                // On release the wait restarts at the full interval instead of stepping right
                // away.
                postDelayed(autoScrollTask, intervalMillis);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
        // 设置适配器后，定位到中间项
        if (adapter != null && adapter.getItemCount() > 1) {
            // Integer division picks the middle index: with 5 items the pager opens on index 2,
            // leaving pages on both sides to swipe to.
            pager.setCurrentItem(adapter.getItemCount() / 2, false);
        }
    }

    public void startAutoScroll(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        this.autoPlaying = true;
        // Clearing first keeps repeated calls from stacking two loops, which would step twice per
        // interval.
        removeCallbacks(autoScrollTask);
        postDelayed(autoScrollTask, this.intervalMillis);
    }

    public void stopAutoScroll() {
        this.autoPlaying = false;
        removeCallbacks(autoScrollTask);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (autoPlaying) {
            // Resumes the loop that onDetachedFromWindow cancelled, keeping the last interval.
            startAutoScroll(intervalMillis);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        // A detached view must not keep stepping its pager, so the queued task is dropped here.
        removeCallbacks(autoScrollTask);
    }
}
