/*
 * Each test builds one widget inside the activity that setUp makes fresh, drives it directly or
 * with hand-built events, and then checks what it shows or reports. The carousel tests share
 * showCarousel, which lays a CarouselView3 out at exactly 720 by 400 and drains the main looper
 * before any assertion. The touch tests combine three helpers: ParentList records the child's last
 * interception request, touch builds multi-pointer events, and liftTheFirstOfTwoFingers brings a
 * view into the state under test. Time-based tests advance the paused main looper by hand, and the
 * countdown test also sleeps in real time.
 */
package com.dravator.basic.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ControlTouchCarouselView;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnPageChangeListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.eltetor.AdapterViewHolder;
import cn.eltetor.BaseCarouselAdapter;

/**
 * Rules of core's widgets that the home page's carousels and live cards rest on: the looping
 * carousel hands out real item positions and turns its end slots back to the matching real
 * page; the countdown ticks down to its target and finishes once; a folded description ends in
 * its open suffix, which unfolds it; the vertical image carousel leaves a sideways drag to its
 * parent, and the sideways refresh an upward one, also when the first of two fingers lifts; a
 * text cut to its lines ends in "...", also when its first line is empty. Native graphics, so
 * texts are measured as drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoreWidgetRulesTest {
    /**
     * Rebuilt by setUp before every test, so no test sees views that an earlier test attached.
     */
    private Activity activity;

    /** Pages of a carousel that show their title, as the app's carousel adapters do. */
    static class TitleAdapter extends BaseCarouselAdapter<String> {
        /**
         * Every page inflates the same layout, and the list goes to the base adapter, whose count
         * and position mapping the looping tests read back.
         */
        TitleAdapter(List<String> data) {
            super(R.layout.layout_carousel_top_img_bottom_title, data);
        }

        @Override
        public void convert(@NonNull AdapterViewHolder helper, String item) {
            TextView title = helper.itemView.findViewById(R.id.tvTitle);
            title.setText(item);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Sets the carousel as content first, so it is attached before setPages gets the adapter. It
     * is then measured and laid out at the same exact 720 by 400 as its layout params, so
     * ViewPager2 has a real width to page by.
     */
    private CarouselView3 showCarousel(BaseCarouselAdapter<String> adapter) {
        CarouselView3 carousel = new CarouselView3(activity);
        activity.setContentView(carousel, new FrameLayout.LayoutParams(720, 400));
        carousel.setPages(adapter);
        carousel.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 720, 400);
        // Runs whatever the carousel posted while it was attached and laid out, so callers see it
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        return carousel;
    }

    @Test
    public void loopingAdapterHasOneExtraPageAtEachEnd() {
        TitleAdapter adapter = new TitleAdapter(Arrays.asList("a", "b", "c"));
        adapter.setInfinite(true);
        // With three items and looping on, the count is the three real pages plus one copy at each
        // end: 3 + 2 = 5.
        assertEquals(5, adapter.getItemCount());
        assertEquals(1, adapter.getFirstRealPosition());
        // Slot 0 mirrors the last item (2), slots 1 to 3 are items 0 to 2, and slot 4 mirrors item
        // 0. For these five slots that equals (i - 1 + 3) mod 3, for example i = 0 gives 2 and i =
        // 4 gives 0.
        int[] shown = new int[5];
        for (int i = 0; i < 5; i++) {
            shown[i] = adapter.getRealPosition(i);
        }
        assertEquals("[2, 0, 1, 2, 0]", Arrays.toString(shown));

        // A single item never loops, however the carousel is set.
        TitleAdapter single = new TitleAdapter(Arrays.asList("only"));
        single.setInfinite(true);
        // The count stays 1 and slot 0 maps to item 0, so there are no end copies to turn back
        // from.
        assertEquals(1, single.getItemCount());
        assertEquals(0, single.getFirstRealPosition());
        assertEquals(0, single.getRealPosition(0));
    }

    @Test
    public void carouselStartsOnFirstItemAndReportsRealPositions() {
        TitleAdapter adapter = new TitleAdapter(Arrays.asList("first", "second", "third"));
        CarouselView3 carousel = showCarousel(adapter);
        // Slot 1 is the first real page, since slot 0 holds the copy of the last item.
        assertEquals(1, carousel.viewPager.getCurrentItem());

        List<Integer> selected = new ArrayList<>();
        // The listener is added only after the carousel has settled, so the test expects only the
        // selection caused by the jump below.
        carousel.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        // Jumping to slot 3 without animation selects the third item, and the listener receives
        // its real position 2, not the slot number 3.
        carousel.viewPager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(2), selected);
    }

    @Test
    public void endSlotsTurnBackToTheRealPageTheyShow() {
        TitleAdapter adapter = new TitleAdapter(Arrays.asList("first", "second", "third"));
        CarouselView3 carousel = showCarousel(adapter);

        // Slot 0 shows the last item: the carousel moves to that item's real page.
        carousel.viewPager.setCurrentItem(0, false);
        // Drives the idle state directly instead of waiting for a scroll to settle. On idle, slot
        // 0, which shows item 2, must give way to slot 3, the real page of item 2.
        carousel.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE);
        assertEquals(3, carousel.viewPager.getCurrentItem());

        // The last slot shows the first item.
        carousel.viewPager.setCurrentItem(4, false);
        // Slot 4, the copy of item 0, turns back to slot 1 on idle.
        carousel.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE);
        assertEquals(1, carousel.viewPager.getCurrentItem());
    }

    @Test
    public void autoPlayTurnsPagesUntilStopped() {
        TitleAdapter adapter = new TitleAdapter(Arrays.asList("first", "second", "third"));
        CarouselView3 carousel = showCarousel(adapter);
        // At 3000 ms per page, 3100 ms of looper time covers one turn and falls short of a second,
        // so the page moves from slot 1 to slot 2.
        carousel.setPlayDuration(3000);
        carousel.startAutoPlay();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(2, carousel.viewPager.getCurrentItem());

        // After the stop, 6100 ms would cover two more turns at 3000 ms each, so the slot staying
        // at 2 shows that no turn was still queued.
        carousel.stopAutoPlay();
        assertFalse(carousel.isAutoPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
        assertEquals(2, carousel.viewPager.getCurrentItem());
    }

    /** A parent list that keeps what its child last asked of its touch interception. */
    static class ParentList extends FrameLayout {
        /**
         * Starts false and holds the value of the child's latest request, which is true while the
         * child keeps the gesture from its parent.
         */
        boolean disallowIntercept;

        ParentList(android.content.Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // Recorded before the call to super, which still passes the request on as usual.
            this.disallowIntercept = disallowIntercept;
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * Builds one finger pointer for each index of ids, xs and ys, on the touchscreen source, with
     * down time and event time both set to the current uptime. For the pointer actions, the caller
     * ors the changing pointer's index into action; an action without an index refers to index 0.
     */
    private static MotionEvent touch(int action, int[] ids, float[] xs, float[] ys) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = ys[i];
        }
        long t = SystemClock.uptimeMillis();
        // After the coords come meta state 0, button state 0, x and y precision 1, device id 0,
        // edge flags 0, the source, and flags 0.
        return MotionEvent.obtain(t, t, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void theVerticalCarouselLeavesASidewaysDragToItsParentWhenTheFirstOfTwoFingersLifts() {
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
        ParentList parent = new ParentList(activity);
        ControlTouchCarouselView carousel = new ControlTouchCarouselView(activity, null);
        parent.addView(carousel, new FrameLayout.LayoutParams(720, 400));
        activity.setContentView(parent);
        // Touch slop in pixels for this display; a move smaller than this is not yet treated as a
        // drag.
        float slop = ViewConfiguration.get(activity).getScaledTouchSlop();

        liftTheFirstOfTwoFingers(carousel, parent);
        // The second finger drags sideways past the touch slop.
        carousel.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new int[]{1}, new float[]{300 + slop + 20}, new float[]{100}));
        // The carousel must have dropped its hold by now, leaving the parent free to take the
        // sideways drag.
        assertFalse(parent.disallowIntercept);
    }

    @Test
    public void theSidewaysRefreshLeavesAnUpwardDragToItsParentWhenTheFirstOfTwoFingersLifts() {
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
        ParentList parent = new ParentList(activity);
        CustomHorizontalRefreshLayout refresh = new CustomHorizontalRefreshLayout(activity);
        parent.addView(refresh, new FrameLayout.LayoutParams(720, 400));
        activity.setContentView(parent);
        float slop = ViewConfiguration.get(activity).getScaledTouchSlop();

        liftTheFirstOfTwoFingers(refresh, parent);
        // The second finger drags up past the touch slop.
        refresh.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new int[]{1}, new float[]{300}, new float[]{100 - slop - 20}));
        // Once released, the parent is free to take the upward drag.
        assertFalse(parent.disallowIntercept);
    }

    /** Two fingers go down on the view, which keeps its parent off the gesture, then the first lifts. */
    private static void liftTheFirstOfTwoFingers(View view, ParentList parent) {
        // The first finger, id 0, goes down alone at (100, 100).
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new int[]{0}, new float[]{100}, new float[]{100}));
        // Index 1 shifted into the action marks the second finger, id 1 at (300, 100), as the one
        // going down; both pointers are listed.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new int[]{0, 1}, new float[]{100, 300}, new float[]{100, 100}));
        // This is the precondition of both touch tests: with two fingers down, the view holds the
        // gesture against its parent.
        assertTrue(parent.disallowIntercept);
        // No index is ored into ACTION_POINTER_UP, so the pointer at index 0, id 0, is the one
        // lifting, while both pointers are still listed in the event.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, new int[]{0, 1}, new float[]{100, 300}, new float[]{100, 100}));
    }

    @Test
    public void countdownTicksToTargetAndFinishesOnce() throws InterruptedException {
        CountdownTextView countdown = new CountdownTextView(activity);
        activity.setContentView(countdown);
        List<Long> ticks = new ArrayList<>();
        // A one-cell array lets the anonymous listener count finishes from inside its callback.
        int[] finished = new int[1];
        // The countdown reads the wall clock, so the test lets real seconds pass as well as the
        // looper's, each step timed from the start so that a slow machine's delays don't add up.
        long start = System.currentTimeMillis();
        // The target lies 2900 ms ahead, which gives 2 whole seconds, the total that every tick
        // must report.
        countdown.setTargetTime(start + 2900)
                .setOnCountdownListener(new CountdownTextView.OnCountdownListener() {
                    @Override
                    public void onTick(long remainingSeconds, long totalSeconds) {
                        ticks.add(remainingSeconds);
                        assertEquals(2, totalSeconds);
                    }

                    @Override
                    public void onFinish() {
                        finished[0]++;
                    }
                })
                .start();
        // start() ticks once right away with 2 s remaining, before any looper time passes.
        assertEquals(Arrays.asList(2L), ticks);

        // a second on (1.9 s left) it ticks 1; at the target it finishes, and nothing follows
        for (long at : new long[]{1000, 2900}) {
            // Sleeps until start + 1000 and then until start + 2900 of real time, or not at all if
            // that point has already passed.
            Thread.sleep(Math.max(0, start + at - System.currentTimeMillis()));
            // Each sleep is followed by a second of looper time, so the scheduled step can run and
            // read the clock that has moved on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // One more idle second after the target, so that any extra tick or second finish would
        // show up in the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 1.9 s left at the one-second mark gives the tick 1; the target itself brings only the
        // finish.
        assertEquals(Arrays.asList(2L, 1L), ticks);
        assertEquals(1, finished[0]);
    }

    @Test
    public void countdownToPastTimeFinishesAtOnce() {
        CountdownTextView countdown = new CountdownTextView(activity);
        int[] finished = new int[1];
        List<Long> ticks = new ArrayList<>();
        // A target one second in the past finishes from within start(), without any tick and
        // without idling the looper.
        countdown.setTargetTime(System.currentTimeMillis() - 1000)
                .setOnCountdownListener(new CountdownTextView.OnCountdownListener() {
                    @Override
                    public void onTick(long remainingSeconds, long totalSeconds) {
                        ticks.add(remainingSeconds);
                    }

                    @Override
                    public void onFinish() {
                        finished[0]++;
                    }
                })
                .start();
        assertTrue(ticks.isEmpty());
        assertEquals(1, finished[0]);
    }

    @Test
    public void longDescriptionFoldsToItsLinesAndUnfoldsOnSuffix() {
        EndTextView description = new EndTextView(activity);
        activity.setContentView(description);
        // The view is never measured in this test, so the width to fold the text against is given
        // directly.
        description.initWidth(300);
        description.setMaxLines(2);
        description.setOpenSuffix(" 展开");
        description.setCloseSuffix(" 收起");
        // Forty copies of a six-character phrase make 240 characters, far more than two lines of
        // 300 px.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            text.append("新闻简介内容");
        }
        description.setOriginalText(text);

        String folded = description.getText().toString();
        // Passing folded as the message shows the actual text if the ending check fails.
        assertTrue(folded, folded.endsWith("... 展开"));
        assertTrue(folded.length() < text.length());
        assertFalse(description.isExpanded());

        Spanned shown = (Spanned) description.getText();
        // Looks for a clickable span on the last character, which lies inside the open suffix;
        // exactly one must be found.
        ClickableSpan[] suffix = shown.getSpans(shown.length() - 1, shown.length(), ClickableSpan.class);
        assertEquals(1, suffix.length);
        // Calling onClick as a tap would unfolds the view to the full text followed by the close
        // suffix.
        suffix[0].onClick(description);
        assertTrue(description.isExpanded());
        assertEquals(text + " 收起", description.getText().toString());

        // A text that fits is shown as it is, without a suffix.
        description.setOriginalText("短简介");
        assertEquals("短简介", description.getText().toString());
    }

    @Test
    public void aOneLineTextWhoseFirstLineIsEmptyIsDrawnCut() {
        SpannableTextView title = new SpannableTextView(activity);
        // With one line allowed and an empty first line, the only visible line has no characters
        // to cut.
        title.setMaxLines(1);
        title.setText("\n早间新闻");
        activity.setContentView(title, new FrameLayout.LayoutParams(300, FrameLayout.LayoutParams.WRAP_CONTENT));
        title.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        title.layout(0, 0, 300, title.getMeasuredHeight());

        // The text is read back only after a draw into a 300 by 100 bitmap, so any change the view
        // makes while drawing is included.
        title.draw(new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)));

        // The ellipsis alone is expected, since the single allowed line is the empty one.
        assertEquals("...", title.getText().toString());
    }
}
