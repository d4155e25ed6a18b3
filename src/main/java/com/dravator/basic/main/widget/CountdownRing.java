/*
 * Counts down on the main thread. startCountdown sets the time and posts a runnable every 50 ms;
 * each run subtracts the real time passed since the last run, redraws, and at zero stops and calls
 * the listener. pause and resume stop and restart that runnable while keeping the time left.
 * Leaving the window pauses the countdown and remembers whether it was running, and coming back
 * resumes it.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that counts seconds down: the seconds left in its middle and an arc that shrinks with
 * them. It can pause and go on; when it reaches 0 it tells its listener once.
 */
public class CountdownRing extends View {

    public interface OnCountdownFinishListener {
        void onCountdownFinish();
    }

    /**
     * The redraw interval in ms. It sets how smoothly the arc moves, not how fast time runs.
     */
    private static final long TICK = 50L;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnCountdownFinishListener listener;
    private long totalMillis;
    private long remainingMillis;
    private long lastTick;
    private boolean running;
    /**
     * Set only by onDetachedFromWindow, for a countdown that was running when the view left the
     * window.
     */
    private boolean resumeOnAttach;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // With 1000 ms left and a run 60 ms after the last, 940 remains. The floor at 0 keeps
            // an overshoot from going negative.
            remainingMillis = Math.max(0L, remainingMillis - (now - lastTick));
            lastTick = now;
            invalidate();
            if (remainingMillis == 0L) {
                // The runnable is not posted again, so the listener is called once per countdown.
                running = false;
                if (listener != null) {
                    listener.onCountdownFinish();
                }
            } else {
                handler.postDelayed(this, TICK);
            }
        }
    };

    public CountdownRing(Context context) {
        this(context, null);
    }

    public CountdownRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(0x66000000);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * density);
    }

    public void setOnCountdownFinishListener(OnCountdownFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Starts counting the seconds down from the beginning.
     */
    public void startCountdown(int seconds) {
        // A countdown already running is dropped first, so two runnables do not run at once.
        handler.removeCallbacks(tick);
        // startCountdown(0) still posts one run, which finishes at once and calls the listener.
        totalMillis = seconds * 1000L;
        remainingMillis = totalMillis;
        running = true;
        lastTick = SystemClock.uptimeMillis();
        invalidate();
        handler.postDelayed(tick, TICK);
    }

    public void pause() {
        // An explicit pause also cancels a pending resume on attach, so the view stays paused when
        // it comes back.
        resumeOnAttach = false;
        if (running) {
            handler.removeCallbacks(tick);
            running = false;
        }
    }

    public void resume() {
        if (!running && remainingMillis > 0L) {
            running = true;
            // lastTick is reset so the time spent paused is not taken off.
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, TICK);
        }
    }

    /**
     * Stops for good; the listener is not told.
     */
    public void release() {
        handler.removeCallbacks(tick);
        running = false;
        resumeOnAttach = false;
        listener = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        boolean wasRunning = running;
        // pause clears resumeOnAttach, so the flag is set again afterwards from the state before
        // the pause.
        pause();
        resumeOnAttach = wasRunning;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            resume();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = arcPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, size / 2f, ringPaint);
        arcBounds.set(cx - size / 2f + stroke, cy - size / 2f + stroke, cx + size / 2f - stroke, cy + size / 2f - stroke);
        // The sweep is the share of time left: 3000 of 5000 ms gives 216°. A zero total draws no
        // arc.
        float sweep = totalMillis == 0L ? 0f : 360f * remainingMillis / totalMillis;
        canvas.drawArc(arcBounds, -90f, sweep, false, arcPaint);
        // Rounds up, so 1500 ms shows "2s" and "0s" appears only at zero.
        long seconds = (remainingMillis + 999L) / 1000L;
        // Shifts the baseline by half of ascent plus descent so the text sits centred vertically.
        float textY = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(seconds + "s", cx, textY, textPaint);
    }
}
