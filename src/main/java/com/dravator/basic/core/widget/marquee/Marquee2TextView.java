package com.dravator.basic.core.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line headline that scrolls to the left when it is wider than the view. In mode
 * {@link #MODE_ONCE} (101) it scrolls out once, goes back to its start and reports
 * onMarqueeFinish; in mode {@link #MODE_REPEAT} (100) it comes in again from the right without
 * end. A headline that fits is not scrolled: it reports onMarqueeSkip.
 */
public class Marquee2TextView extends AppCompatTextView {
    public static final int MODE_REPEAT = 100;
    public static final int MODE_ONCE = 101;
    private static final long FRAME_MILLIS = 16L;
    /** Scroll speed in dp per second. */
    private static final float SPEED_DP = 40f;

    private int scrollMode = MODE_REPEAT;
    private boolean running;
    private float offset;
    private MarqueeListener listener;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            float textWidth = getPaint().measureText(getText().toString());
            offset += SPEED_DP * getResources().getDisplayMetrics().density * FRAME_MILLIS / 1000f;
            if (offset >= textWidth) {
                if (scrollMode == MODE_ONCE) {
                    running = false;
                    offset = 0;
                    scrollTo(0, 0);
                    if (listener != null) {
                        listener.onMarqueeFinish();
                    }
                    return;
                }
                offset = -visibleWidth();
            }
            scrollTo((int) offset, 0);
            postDelayed(this, FRAME_MILLIS);
        }
    };

    public Marquee2TextView(Context context) {
        this(context, null);
    }

    public Marquee2TextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public Marquee2TextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    private int visibleWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void setOnMarqueeListener(MarqueeListener listener) {
        this.listener = listener;
    }

    public boolean isScrolling() {
        return running;
    }

    /**
     * Starts from the beginning of the text, once the view has its width.
     */
    public void startMarquee() {
        stopMarquee();
        post(() -> {
            float textWidth = getPaint().measureText(getText().toString());
            if (textWidth <= visibleWidth()) {
                if (listener != null) {
                    listener.onMarqueeSkip();
                }
                return;
            }
            running = true;
            postDelayed(frame, FRAME_MILLIS);
        });
    }

    public void stopMarquee() {
        running = false;
        removeCallbacks(frame);
        offset = 0;
        scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    public interface MarqueeListener {
        /** A scroll in mode 101 ended. */
        void onMarqueeFinish();

        /** The text fits, so it was not scrolled. */
        void onMarqueeSkip();
    }
}
