package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

/**
 * The ring of a reading or watching reward: it shows the reward's text ("奖励+5") and fills a
 * ring in the theme colour while the given seconds run; when they have run out the ring calls
 * the finish action once. The count pauses and resumes with the page and can be stopped.
 */
public class IntegralRewardCountDownRing extends AppCompatTextView {

    private static final long TICK_MS = 100L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();

    private long totalMs;
    private long elapsedMs;
    private long resumedAt;
    private boolean running;
    private Runnable onFinish;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            elapsedMs += now - resumedAt;
            resumedAt = now;
            if (elapsedMs >= totalMs) {
                elapsedMs = totalMs;
                running = false;
                invalidate();
                Runnable action = onFinish;
                onFinish = null;
                if (action != null) {
                    action.run();
                }
                return;
            }
            invalidate();
            postDelayed(this, TICK_MS);
        }
    };

    public IntegralRewardCountDownRing(Context context) {
        this(context, null);
    }

    public IntegralRewardCountDownRing(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntegralRewardCountDownRing(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(AppThemeInstance.getInstance().getThemeColorResource());
        setGravity(Gravity.CENTER);
    }

    /**
     * Starts counting the given seconds from nought with the reward's text; a count still running
     * is dropped (its finish action is not called).
     */
    public void startCountDown(int seconds, String text, Runnable onFinish) {
        removeCallbacks(tick);
        setText(text);
        this.onFinish = onFinish;
        totalMs = Math.max(0, seconds) * 1000L;
        elapsedMs = 0;
        running = true;
        resumedAt = SystemClock.uptimeMillis();
        invalidate();
        postDelayed(tick, TICK_MS);
    }

    public void pauseCountDown() {
        if (!running) {
            return;
        }
        removeCallbacks(tick);
        elapsedMs += SystemClock.uptimeMillis() - resumedAt;
        running = false;
    }

    /** Goes on with a paused count; does nothing when none is paused. */
    public void resumeCountDown() {
        if (running || onFinish == null || elapsedMs >= totalMs) {
            return;
        }
        running = true;
        resumedAt = SystemClock.uptimeMillis();
        postDelayed(tick, TICK_MS);
    }

    /** Drops the count without its finish action, keeping the ring as it is. */
    public void stopCountDown() {
        removeCallbacks(tick);
        running = false;
        onFinish = null;
    }

    /** Drops the count without its finish action and empties the ring. */
    public void cancelCountDown() {
        stopCountDown();
        elapsedMs = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth();
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ringBounds, trackPaint);
        if (totalMs > 0) {
            canvas.drawArc(ringBounds, -90f, 360f * elapsedMs / totalMs, false, progressPaint);
        }
        super.onDraw(canvas);
    }
}
