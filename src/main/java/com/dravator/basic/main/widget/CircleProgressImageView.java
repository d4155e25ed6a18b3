/*
 * Draws a ring centred on the icon in onDraw from the single progress field. setProgress sets that
 * field either at once or through a ValueAnimator whose updates redraw the view on each frame.
 * Only one animator is kept: a new setProgress call and detaching from the window both cancel it.
 */
package com.dravator.basic.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

/**
 * An icon with a progress ring drawn round it: a faint full circle and, over it, an arc in the
 * theme colour that starts at the top and runs clockwise through the given percent (0 to 100).
 */
public class CircleProgressImageView extends AppCompatImageView {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircleProgressImageView(Context context) {
        this(context, null);
    }

    public CircleProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 2 dp stroke, which is 6 px at density 3. Both paints share it, so the track and the
        // arc line up.
        float strokeWidth = 2 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(0x1A000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // The theme colour is read once here, when the view is made.
        progressPaint.setColor(ContextCompat.getColor(context, AppThemeInstance.getInstance().getThemeColorId()));
    }

    /**
     * Sets the ring to the given percent, kept within 0 to 100; with animate it runs there from
     * where it stands, otherwise it jumps.
     */
    public void setProgress(float percent, boolean animate) {
        // Clamped, so 130 becomes 100 and -5 becomes 0.
        float target = Math.max(0f, Math.min(100f, percent));
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animate) {
            // Starts from the current value, so a call made mid-animation goes on from where the
            // ring was last drawn.
            animator = ValueAnimator.ofFloat(progress, target);
            animator.setDuration(300);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = target;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centred square is inset by half the stroke so the whole stroke fits in the view. For
        // a 48x40 px view with a 4 px stroke, size is 40 and the bounds run from 6,2 to 42,38.
        float half = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        arcBounds.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(arcBounds, trackPaint);
        if (progress > 0) {
            // -90° is twelve o'clock, and 25 percent sweeps 90° clockwise. At 0 only the track is
            // drawn.
            canvas.drawArc(arcBounds, -90f, 360f * progress / 100f, false, progressPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops frame updates to a view that is no longer in a window.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
