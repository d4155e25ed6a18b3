package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.eltetor.DateUtils3;

/**
 * Text that counts down, once a second, to a target time (a timestamp in milliseconds): each
 * tick hands the listener the seconds left and the seconds there were at the start; at zero the
 * listener's onFinish runs once and the ticks stop. Leaving the window stops them too.
 */
public class CountdownTextView extends AppCompatTextView {
    private static final long TICK_MILLIS = 1000L;

    private long targetTime;
    private long totalSeconds;
    private boolean running;
    private OnCountdownListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long remaining = DateUtils3.secondsUntil(targetTime);
            if (remaining <= 0) {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(remaining, totalSeconds);
            }
            postDelayed(this, TICK_MILLIS);
        }
    };

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the time counted down to; a countdown already running stops.
     */
    public CountdownTextView setTargetTime(long targetTimeMillis) {
        cancel();
        this.targetTime = targetTimeMillis;
        return this;
    }

    public CountdownTextView setOnCountdownListener(OnCountdownListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        cancel();
        totalSeconds = DateUtils3.secondsUntil(targetTime);
        running = true;
        tick.run();
    }

    public void cancel() {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    public interface OnCountdownListener {
        void onTick(long remainingSeconds, long totalSeconds);

        void onFinish();
    }
}
