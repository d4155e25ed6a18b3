/*
 * Builds a horizontal RecyclerView with a PagerSnapHelper and turns its scroll callbacks into page
 * events. State changes go to the listener unchanged; when scrolling goes idle, the snapped view's
 * position passes through selectPage, which reports it only if it differs from currentItem.
 * onScrolled reports the first visible page and how far it has moved off. currentItem is the
 * shared state: setData clears it, and setCurrentItem and selectPage set it. One page listener and
 * one click listener are kept, and each setter replaces the last.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.eltetor.CarouselAdapter2;
import cn.eltetor.LettersCarouselAdapter;

/**
 * A horizontal carousel of pages: a list (id recyclerView_carousel) that snaps to one page at a
 * time. Its pages come from a carousel adapter and a list of items (wrapped in a
 * LettersCarouselAdapter); the page-change listener hears the page that the list settles on and
 * the scroll states, the click listener a tap on a page.
 */
public class CarouselView<E> extends FrameLayout {

    public final RecyclerView viewPager;
    public final LinearLayoutManager layoutManager;
    public OnPageChangeListener onPageChangeListener;
    public OnItemClickListener<E> onItemClickListener;
    /**
     * NO_POSITION until the list first settles or setCurrentItem runs.
     */
    public int currentItem = RecyclerView.NO_POSITION;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ScrollableRecyclerView(context);
        viewPager.setId(R.id.recyclerView_carousel);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        viewPager.setLayoutManager(layoutManager);
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The helper makes a drag or fling end with one page aligned; it is asked below for that
        // page on idle.
        snapHelper.attachToRecyclerView(viewPager);
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Null when there is no view to align, as with an empty list, and then nothing
                    // is selected.
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        selectPage(layoutManager.getPosition(snapView));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    View firstView = layoutManager.findViewByPosition(first);
                    // The width check avoids dividing by zero before layout; for example, a 1080
                    // px page whose left is -270 gives offsetPixels 270 and an offset of 0.25.
                    if (first != RecyclerView.NO_POSITION && firstView != null && firstView.getWidth() > 0) {
                        int offsetPixels = -firstView.getLeft();
                        onPageChangeListener.onPageScrolled(first, offsetPixels / (float) firstView.getWidth(), offsetPixels);
                    }
                }
            }
        });
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void selectPage(int position) {
        // Repeats are dropped, so a second idle on the same page, or on the page just set by
        // setCurrentItem, is not reported again.
        if (position == RecyclerView.NO_POSITION || position == currentItem) {
            return;
        }
        currentItem = position;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    /** Shows the items, one page each, made by the carousel adapter. */
    public void setAdapter(CarouselAdapter2<E> carouselAdapter, List<E> list) {
        setData(carouselAdapter, list);
    }

    public void setData(CarouselAdapter2<E> carouselAdapter, List<E> list) {
        LettersCarouselAdapter<E> adapter = new LettersCarouselAdapter<>(carouselAdapter, list);
        // Clicks come back through onItemClick and go to whichever click listener is set at that
        // moment, so that listener can change after the data is set.
        adapter.setOnItemClickListener(this::onItemClick);
        // Cleared before the new adapter goes in, so the first settle on the new data is reported
        // even when it lands on the old position.
        currentItem = RecyclerView.NO_POSITION;
        viewPager.setAdapter(adapter);
    }

    private void onItemClick(E data, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setOnItemClickListener(OnItemClickListener<E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Turns to the page at once; the page-change listener is not told (the caller is). */
    public void setCurrentItem(int position) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // With no adapter yet, or an index outside it, the call is ignored and currentItem keeps
        // its value.
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        currentItem = position;
        // Jumps without animation.
        viewPager.scrollToPosition(position);
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
