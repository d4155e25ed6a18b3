package cn.eltetor;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

/**
 * Pager tweaks of the carousels that the pager libraries keep private, done by reflection; when
 * a field is not there the pager keeps its own behaviour.
 */
public final class CarouselViewUtils {
    private static final String TAG = "CarouselViewUtils";

    private CarouselViewUtils() {
    }

    /**
     * Makes every animated page turn of the pager take the given milliseconds; 0 or less keeps the
     * pager's own speed. Call after the adapter is set.
     */
    public static void setScrollDuration(ViewPager2 viewPager, int duration) {
        if (viewPager == null || duration <= 0 || !(viewPager.getChildAt(0) instanceof RecyclerView)) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        try {
            Field layoutManagerField = ViewPager2.class.getDeclaredField("mLayoutManager");
            layoutManagerField.setAccessible(true);
            LinearLayoutManager original = (LinearLayoutManager) layoutManagerField.get(viewPager);
            if (original instanceof TimedLayoutManager) {
                ((TimedLayoutManager) original).duration = duration;
                return;
            }
            TimedLayoutManager timed = new TimedLayoutManager(viewPager, original.getOrientation(), duration);
            recyclerView.setLayoutManager(timed);
            layoutManagerField.set(viewPager, timed);
            replaceLayoutManager(viewPager, "mScrollEventAdapter", timed);
            replaceLayoutManager(viewPager, "mPageTransformerAdapter", timed);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "scroll duration not set", e);
        }
    }

    private static void replaceLayoutManager(ViewPager2 viewPager, String holderName, LinearLayoutManager layoutManager)
            throws ReflectiveOperationException {
        Field holderField = ViewPager2.class.getDeclaredField(holderName);
        holderField.setAccessible(true);
        Object holder = holderField.get(viewPager);
        Field field = holder.getClass().getDeclaredField("mLayoutManager");
        field.setAccessible(true);
        field.set(holder, layoutManager);
    }

    /**
     * A ViewPager that is attached again (for example after a list recycled it) thinks it is laid
     * out for the first time and turns its next page without animation; this clears that state.
     */
    public static void onReattachedToWindow(ViewPager viewPager) {
        try {
            Field firstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
            firstLayout.setAccessible(true);
            firstLayout.set(viewPager, false);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "first layout state not cleared", e);
        }
    }

    /**
     * The pager's layout manager with fixed-time smooth scrolls; like the pager's own, it lays
     * out the offscreen pages the pager asks for.
     */
    static final class TimedLayoutManager extends LinearLayoutManager {
        private final ViewPager2 viewPager;
        int duration;

        TimedLayoutManager(ViewPager2 viewPager, int orientation, int duration) {
            super(viewPager.getContext(), orientation, false);
            this.viewPager = viewPager;
            this.duration = duration;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            Context context = recyclerView.getContext();
            LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
                @Override
                protected int calculateTimeForDeceleration(int dx) {
                    return duration;
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }

        @Override
        protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
            int pageLimit = viewPager.getOffscreenPageLimit();
            if (pageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
                super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                return;
            }
            int pageSize = getOrientation() == HORIZONTAL
                    ? getWidth() - getPaddingLeft() - getPaddingRight()
                    : getHeight() - getPaddingTop() - getPaddingBottom();
            int offscreenSpace = pageSize * pageLimit;
            extraLayoutSpace[0] = offscreenSpace;
            extraLayoutSpace[1] = offscreenSpace;
        }
    }
}
