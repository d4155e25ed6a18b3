/*
 * Subclasses supply the paging itself (nextPage, the auto-play switches, refreshAdapter, drags,
 * margins), while this base keeps the plumbing around it. Page events from a subclass go through
 * onPageSelected, onPageScrolled and onPageScrollStateChanged; onPageSelected updates the dot
 * adapter first and then the registered listeners, and the other two go straight to the listeners.
 * The auto-play loop runs on the main-thread handler while autoPlaying is true and a MSG_AUTO_PLAY
 * is queued; detaching drops the queued message and attaching queues it again. The indicator
 * setters that edit layout params need indicatorsView set beforehand.
 */
package com.dravator.carousel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * What the carousels share: the settings read from XML, the auto-play timer (a message that turns
 * to the next page every playDuration ms while playing), the row of indicator dots kept on the
 * selected page, and the page-change listeners, which get real item positions.
 */
public abstract class BaseCarouselView<E> extends FrameLayout {
    /**
     * The only message id the handler acts on; any other id is ignored.
     */
    public static final int MSG_AUTO_PLAY = 1;
    private static final long DEFAULT_PLAY_DURATION = 5000L;

    public final Context context;
    public boolean isInfinite = true;
    /**
     * Milliseconds between turns; a change applies from the next scheduling, because a message
     * already queued keeps its old delay.
     */
    public long playDuration = DEFAULT_PLAY_DURATION;
    public boolean autoPlay;
    /**
     * Checked at every tick, so clearing it ends the loop at the next message even while one is
     * still queued.
     */
    public boolean autoPlaying;
    /** Whether auto-play was started, so a drag or a data reset may pause and resume it. */
    public boolean resumeAutoPlay;

    public RecyclerView indicatorsView;
    public DividerItemDecoration indicatorDecoration;
    public GradientDrawable indicatorDrawable;
    public int indicatorUnselectedRes;
    public int indicatorSelectedRes;
    public int indicatorUnselectedColor;
    public int indicatorSelectedColor;

    /**
     * Kept in adding order without duplicates; each dispatch walks a copy, so a listener may add
     * or remove listeners inside its callback without a ConcurrentModificationException.
     */
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    /**
     * Bound to the main looper, so nextPage always runs on the UI thread whichever thread sends
     * the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_AUTO_PLAY && autoPlaying) {
                nextPage();
                // Without a play duration (none set in XML) the page turns only once.
                if (playDuration > 0) {
                    // Re-posting from inside the handler keeps one message in flight: with the
                    // default 5000 ms the page turns once every 5 s.
                    sendEmptyMessageDelayed(MSG_AUTO_PLAY, playDuration);
                }
            }
        }
    };

    public BaseCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void nextPage();

    public abstract void startAutoPlay();

    public abstract void stopAutoPlay();

    public abstract void refreshAdapter();

    public abstract void onDragLeft(float dis);

    public abstract void onDragRight(float dis);

    public abstract void setCarouselBottomMargin(int bottomMargin);

    public abstract void setCarouselRightMargin(int rightMargin);

    public abstract void setCarouselLeftMargin(int leftMargin);

    public abstract void setCarouselTopMargin(int topMargin);

    public abstract void setItemInterval(float itemInterval);

    public abstract void setRecyclerOverScrollMode(int recyclerOverScrollMode);

    public abstract void setUserInputEnable(boolean userInputEnable);

    public void setOrientation(int orientation) {
    }

    public void setInfinite(boolean infinite) {
        isInfinite = infinite;
        // Makes the subclass rebuild its pages so the new wrapping mode shows at once.
        refreshAdapter();
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Replaces every earlier listener; passing null leaves none, because the add below drops
        // null.
        pageChangeListeners.clear();
        addOnPageChangeListener(listener);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // contains uses equals, so a listener added twice is still called once per event.
        if (listener != null && !pageChangeListeners.contains(listener)) {
            pageChangeListeners.add(listener);
        }
    }

    public void onPageSelected(int position) {
        // The dots move before any listener runs, so a listener that reads the indicator already
        // sees the new page.
        RecyclerView.Adapter<?> adapter = indicatorsView != null ? indicatorsView.getAdapter() : null;
        if (adapter instanceof IndicatorAdapter) {
            ((IndicatorAdapter) adapter).setSelected(position);
        }
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageSelected(position);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageScrollStateChanged(int state) {
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops page turns while the view is off screen; autoPlaying stays set, so attaching again
        // can resume.
        handler.removeMessages(MSG_AUTO_PLAY);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hasMessages check avoids queuing a second message, which would run two loops and
        // halve the interval; resuming waits a full playDuration before the next turn.
        if (autoPlaying && !handler.hasMessages(MSG_AUTO_PLAY)) {
            handler.sendEmptyMessageDelayed(MSG_AUTO_PLAY, playDuration);
        }
    }

    // ---- indicators

    public void setIndicatorResources(int unselectedRes, int selectedRes) {
        indicatorUnselectedRes = unselectedRes;
        indicatorSelectedRes = selectedRes;
        // Passes the new pictures to a dot adapter already in place; without one, only the fields
        // change.
        RecyclerView.Adapter<?> adapter = indicatorsView != null ? indicatorsView.getAdapter() : null;
        if (adapter instanceof IndicatorAdapter) {
            ((IndicatorAdapter) adapter).setResources(unselectedRes, selectedRes);
        }
    }

    public void setIndicatorColors(int unselectedColor, int selectedColor) {
        indicatorUnselectedColor = unselectedColor;
        indicatorSelectedColor = selectedColor;
        RecyclerView.Adapter<?> adapter = indicatorsView != null ? indicatorsView.getAdapter() : null;
        if (adapter instanceof IndicatorAdapter) {
            ((IndicatorAdapter) adapter).setColors(unselectedColor, selectedColor);
        }
    }

    /** The page dots' pictures, for the other pages and the current one. */
    public void setIndicatorDrawables(int unselectedRes, int selectedRes) {
        // Unlike setIndicatorResources, this only stores the ids; a dot adapter already in place
        // keeps its old pictures.
        indicatorUnselectedRes = unselectedRes;
        indicatorSelectedRes = selectedRes;
    }

    public void setIndicatorsVisibility(int visibility) {
        if (indicatorsView != null) {
            indicatorsView.setVisibility(visibility);
        }
    }

    public void setIndicatorsGravity(int gravity) {
        // Needs indicatorsView non-null and holding FrameLayout.LayoutParams: otherwise this
        // throws a NullPointerException or a ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorsView.getLayoutParams();
        params.gravity = gravity;
        indicatorsView.setLayoutParams(params);
    }

    public void setIndicatorsLeftMargin(int leftMargin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorsView.getLayoutParams();
        // The argument is in dp, and the cast truncates: 10 dp at density 2.75 gives 27.5 and then
        // 27 px.
        params.leftMargin = (int) toPx(leftMargin);
        indicatorsView.setLayoutParams(params);
    }

    public void setIndicatorsBottomMargin(int bottomMargin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorsView.getLayoutParams();
        params.bottomMargin = (int) toPx(bottomMargin);
        indicatorsView.setLayoutParams(params);
    }

    // ---- attribute reading: each falls back to its default without attributes

    public static int readInt(@Nullable TypedArray typedArray, int index, int defValue) {
        return typedArray != null ? typedArray.getInt(index, defValue) : defValue;
    }

    public static float readFloat(@Nullable TypedArray typedArray, int index, float defValue) {
        return typedArray != null ? typedArray.getFloat(index, defValue) : defValue;
    }

    public static float readDimension(@Nullable TypedArray typedArray, int index, float defValue) {
        return typedArray != null ? typedArray.getDimension(index, defValue) : defValue;
    }

    public static int readDimensionPixelSize(@Nullable TypedArray typedArray, int index, int defValue) {
        return typedArray != null ? typedArray.getDimensionPixelSize(index, defValue) : defValue;
    }

    public static boolean readBoolean(@Nullable TypedArray typedArray, int index, boolean defValue) {
        return typedArray != null ? typedArray.getBoolean(index, defValue) : defValue;
    }

    public static int readColor(@Nullable TypedArray typedArray, int index, int defValue) {
        return typedArray != null ? typedArray.getColor(index, defValue) : defValue;
    }

    public static int readResourceId(@Nullable TypedArray typedArray, int index, int defValue) {
        return typedArray != null ? typedArray.getResourceId(index, defValue) : defValue;
    }

    /**
     * A length given in CSS px (density-independent) as device pixels.
     */
    public float toPx(float cssPx) {
        // Multiplies by the display density: 8 at density 3 gives 24.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cssPx, getResources().getDisplayMetrics());
    }

    /**
     * One dot per real page; the selected one shows the selected picture (tinted with the
     * selected colour when one is set), the others the unselected one.
     */
    public static class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int count;
        private int unselectedRes;
        private int selectedRes;
        private int unselectedColor;
        private int selectedColor;
        /**
         * Starts at 0, so the first dot shows as selected before any onPageSelected arrives.
         */
        private int selected;

        public IndicatorAdapter(int count, int unselectedRes, int selectedRes, int unselectedColor, int selectedColor) {
            this.count = count;
            this.unselectedRes = unselectedRes;
            this.selectedRes = selectedRes;
            this.unselectedColor = unselectedColor;
            this.selectedColor = selectedColor;
        }

        /**
         * Doesn't refresh the row; the new count shows only after a later notify, such as the one
         * setSelected makes when the page changes.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public void setSelected(int position) {
            // An equal position returns early, so selecting the same page again doesn't rebind;
            // otherwise the whole set rebinds, which redraws both the old dot and the new one.
            if (selected != position) {
                selected = position;
                notifyDataSetChanged();
            }
        }

        public int getSelected() {
            return selected;
        }

        void setResources(int unselectedRes, int selectedRes) {
            this.unselectedRes = unselectedRes;
            this.selectedRes = selectedRes;
            notifyDataSetChanged();
        }

        void setColors(int unselectedColor, int selectedColor) {
            this.unselectedColor = unselectedColor;
            this.selectedColor = selectedColor;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Wrap content, so each dot takes the size of its drawable.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // bare ImageView.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            boolean isSelected = position == selected;
            imageView.setImageResource(isSelected ? selectedRes : unselectedRes);
            int color = isSelected ? selectedColor : unselectedColor;
            // Null clears any tint left on a recycled view, so a colour of 0 means untinted rather
            // than transparent.
            imageView.setImageTintList(color != 0 ? ColorStateList.valueOf(color) : null);
            imageView.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            // The dot count comes only from the constructor or setCount; nothing here ties it to
            // the number of pages.
            return count;
        }
    }
}
