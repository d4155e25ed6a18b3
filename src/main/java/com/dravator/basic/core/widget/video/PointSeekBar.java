/*
 * A SeekBar that marks fractional positions with white dots drawn over the track. setPointList
 * keeps the list, makes sure the paint exists, and invalidates. onDraw lets the SeekBar draw first
 * and then adds one circle per fraction.
 */
package com.dravator.basic.core.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.util.List;

public class PointSeekBar extends AppCompatSeekBar {
    public Paint paint;
    public List<Float> points;

    public PointSeekBar(@NonNull Context context) {
        super(context);
    }

    public PointSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PointSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lazy and idempotent, so the paint is built once and then reused for all dots.
     */
    public final void initPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
        }
    }


    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points != null && !points.isEmpty()) {
            for (Float percent : points) {
                // Drawing stops at the first value below 0 or above 1, and every later point is
                // skipped.
                if (percent < 0.0f || percent > 1.0f)
                    return;
                // The usable span is the width minus 40, offset by 20. A fraction of 0 lands at x
                // = 20, and 1 lands at width - 20.
                canvas.drawCircle((getWidth() - 40) * percent+20, getHeight() / 2.0f, 8, paint);
            }
        }
    }


    public void setPointList(List<Float> percents) {
        this.points = percents;
        initPaint();
        invalidate();
    }
}
