/*
 * Draws a stepped slider and turns touches into a step index. tickX is the one source of step
 * positions: drawing and touch handling both use it, so ticks and hit areas always agree. Only a
 * touch that changes the index calls the listener.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider of a few steps (the settings' font size and reading speed): a grey line with a tick at
 * each step and a round thumb on the chosen one. A touch or drag moves the thumb to the nearest
 * step; the listener hears each new step. setThumbIndices moves it without telling the listener.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onIndexChange(RangeBar rangeBar, int index);
    }

    /**
     * The steps are indices 0 to 3, and every index is kept in that range.
     */
    private static final int TICK_COUNT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at step 0 until it is set or touched.
     */
    private int thumbIndex;
    private int barColor = Color.parseColor("#DDDDDD");
    private int thumbColor = Color.parseColor("#D81E06");
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public int getThumbIndex() {
        return thumbIndex;
    }

    /**
     * Puts the thumb on the given step (kept within the steps).
     */
    public void setThumbIndices(int index) {
        // Out-of-range values are clamped, not rejected. For example, -2 becomes 0 and 7 becomes
        // 3.
        thumbIndex = Math.max(0, Math.min(TICK_COUNT - 1, index));
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The thumb radius is 10dp, computed fresh on each call so it follows the current density.
     */
    private float thumbRadius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    /**
     * Spreads the steps evenly between insets of one thumb radius, so the thumb never crosses the
     * padding. For example, at density 1 with width 200 and no padding, the ends are 10 and 190
     * and the ticks fall at 10, 70, 130 and 190.
     */
    private float tickX(int index) {
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        return start + (end - start) * index / (TICK_COUNT - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec),
                resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar ignores touches and returns false, so the touch passes to views behind
        // it.
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            // Picks the tick closest to the finger. The test is strict, so a tie goes to the lower
            // index. With the ticks above, x=100 is 30 from both 70 and 130 and gives step 1.
            int nearest = 0;
            for (int i = 1; i < TICK_COUNT; i++) {
                if (Math.abs(event.getX() - tickX(i)) < Math.abs(event.getX() - tickX(nearest))) {
                    nearest = i;
                }
            }
            // A drag that stays on one step calls the listener once, not on every move.
            if (nearest != thumbIndex) {
                thumbIndex = nearest;
                invalidate();
                if (listener != null) {
                    listener.onIndexChange(this, nearest);
                }
            }
            // Claiming ACTION_DOWN is what makes the later MOVE and UP events arrive. Other
            // actions, such as CANCEL, go to the default handling.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float y = getHeight() / 2f;
        paint.setColor(barColor);
        paint.setStrokeWidth(2 * density);
        // The grey line runs only from the first tick to the last. Each tick is 10dp tall, centred
        // on it.
        canvas.drawLine(tickX(0), y, tickX(TICK_COUNT - 1), y, paint);
        for (int i = 0; i < TICK_COUNT; i++) {
            canvas.drawLine(tickX(i), y - 5 * density, tickX(i), y + 5 * density, paint);
        }
        // The thumb is drawn last, so it covers the tick at its step.
        paint.setColor(thumbColor);
        canvas.drawCircle(tickX(thumbIndex), y, thumbRadius(), paint);
    }
}
