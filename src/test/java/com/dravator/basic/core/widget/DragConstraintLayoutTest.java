/*
 * Inflates the real float advert layout through its view binding and asks the root's
 * onInterceptTouchEvent about one down and move pair per case, with offsets sized against the
 * touch slop.
 */
package com.dravator.basic.core.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.dravator.basic.news.databinding.LayoutCommonNewsFloatAdvertBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The news float advert (layout_common_news_float_advert) is dragged up and down by its root: a
 * vertical move past the touch slop is taken from the carousel, a sideways swipe is left to it.
 */
@RunWith(RobolectricTestRunner.class)
public class DragConstraintLayoutTest {

    /**
     * Sends a down at (100, 100) and then a move offset by dx and dy 10 ms later. Only the move's
     * answer is returned; the down just starts the gesture.
     */
    private static boolean intercepts(DragConstraintLayout layout, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0);
        MotionEvent move = MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0);
        layout.onInterceptTouchEvent(down);
        return layout.onInterceptTouchEvent(move);
    }

    @Test
    public void verticalDragIsTakenOverSidewaysSwipeAndTapsAreNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DragConstraintLayout root = LayoutCommonNewsFloatAdvertBinding
                .inflate(LayoutInflater.from(activity)).getRoot();
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();

        // 2 px across and slop + 5 up is a vertical drag, so the layout takes it.
        assertTrue(intercepts(root, 2, -(slop + 5)));
        // slop + 40 across outweighs slop + 5 down, so the swipe counts as sideways and is left
        // alone.
        assertFalse(intercepts(root, slop + 40, slop + 5));
        // slop - 1 down stays under the slop, so it is a tap.
        assertFalse(intercepts(root, 0, slop - 1));
    }
}
