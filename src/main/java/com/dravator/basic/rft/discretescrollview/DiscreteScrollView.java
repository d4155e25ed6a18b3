/*
 * Wraps a RecyclerView with a horizontal DiscreteScrollLayoutManager and a snap helper, and turns
 * its scroll callbacks into three listener events. The snap helper decides which child counts as
 * current. On each state change, its snap view becomes currentPosition, and listeners get
 * onScrollStart when a drag begins or onScrollEnd when the list goes idle. While the list moves,
 * onScrolled reports the snap view's offset from the centre along with the position recorded at
 * the last start or end, so listeners can compare where the scroll began with where it would now
 * stop. Swapping the snap mode detaches the old helper before attaching the new one.
 */
package com.dravator.basic.rft.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that comes to rest on one item at a time (the one nearest the centre).
 * A fling moves one item, or, with slide on fling, as far as the fling carries. Listeners hear
 * when a scroll starts, how it moves and on which item it ends.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Stored as ViewHolder listeners. addScrollStateChangeListener casts any typed listener into
     * this list, so a listener's type parameter has to match the holders the adapter actually
     * creates.
     */
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    /**
     * The adapter position of the item at rest or at the start of a drag; it stays NO_POSITION
     * until the first state change finds a snap view.
     */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new DiscreteScrollLayoutManager(context));
        // Starts in one-item-per-fling mode. This call also creates the snap helper that both
        // scroll callbacks read, so it has to run before any scroll.
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                View snapView = snapHelper.findSnapView(getLayoutManager());
                // With no child to snap to, as with an empty adapter, no event fires and
                // currentPosition is left unchanged.
                if (snapView == null) {
                    return;
                }
                ViewHolder holder = getChildViewHolder(snapView);
                int position = getChildAdapterPosition(snapView);
                // SCROLL_STATE_SETTLING fires nothing; only the start of a drag and the final rest
                // are reported.
                if (newState == SCROLL_STATE_IDLE) {
                    currentPosition = position;
                    for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                        listener.onScrollEnd(holder, position);
                    }
                } else if (newState == SCROLL_STATE_DRAGGING) {
                    currentPosition = position;
                    for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                        listener.onScrollStart(holder, position);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                View snapView = snapHelper.findSnapView(getLayoutManager());
                // Skips the offset calculation when no listener is registered.
                if (snapView == null || scrollStateChangeListeners.isEmpty()) {
                    return;
                }
                int newPosition = getChildAdapterPosition(snapView);
                // How far the nearest item is from the centre, from -1 to 1.
                int centre = getWidth() / 2;
                int itemCentre = (snapView.getLeft() + snapView.getRight()) / 2;
                // The offset is the centre gap divided by the item width, clamped to [-1, 1]. For
                // example, with a list 1000 wide and an item spanning 400 to 800, the centre is
                // 500 and the item centre 600, so the offset is -100/400 = -0.25. A zero-width
                // item gives 0 instead of a division by zero.
                float offset = snapView.getWidth() == 0 ? 0f : Math.max(-1f, Math.min(1f, (float) (centre - itemCentre) / snapView.getWidth()));
                // The holder at currentPosition is null when that item is no longer laid out,
                // which is why onScroll marks it @Nullable.
                ViewHolder current = currentPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(currentPosition);
                ViewHolder next = getChildViewHolder(snapView);
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                    listener.onScroll(offset, currentPosition, newPosition, current, next);
                }
            }
        });
    }

    /** With true a fling slides past several items; with false it moves one. */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) {
            // Detaching the previous helper first leaves only one snap helper attached to the
            // list.
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    /** Whether the list shows the glow at its ends. */
    public void setOverScrollEnabled(boolean overScrollEnabled) {
        setOverScrollMode(overScrollEnabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<T> listener) {
        // An unchecked cast: the listener is stored as taking ViewHolder and is handed whatever
        // holders the adapter creates.
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
