/*
 * Draws a turning arc as a loading spinner. onBoundsChange sizes the stroke and the arc's
 * rectangle from the bounds. A repeating animator supplies the start angle and redraws the
 * drawable on each frame. start and stop control the animator, and one paint carries the colour,
 * alpha and colour filter.
 */
package cn.eltetor;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A loading spinner: a three-quarter ring in one colour that turns while it is started.
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float rotation;

    public LoadingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF666666);
        // The animator runs from 0 to 360 degrees in 1000 ms, linearly and without end, so the arc
        // makes one full turn per second.
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The ring's stroke is a tenth of its size, and it is drawn inside the bounds.
        float stroke = Math.max(1f, Math.min(bounds.width(), bounds.height()) / 10f);
        paint.setStrokeWidth(stroke);
        // The rectangle is inset by the whole stroke width, so the round-capped stroke stays
        // inside the bounds. For 48 by 48 bounds, the stroke is 4.8 and the arc spans 4.8 to 43.2
        // on each axis.
        arc.set(bounds.left + stroke, bounds.top + stroke, bounds.right - stroke, bounds.bottom - stroke);
    }

    @Override
    public void draw(Canvas canvas) {
        // Sweeps 270 degrees from the current angle, leaving a quarter-circle gap that turns with
        // the arc.
        canvas.drawArc(arc, rotation, 270f, false, paint);
    }

    @Override
    public void start() {
        // The guard keeps a second start call from restarting the turn at 0 degrees.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
        // Cancelling the animator does not reset the angle, so it is reset here and the stopped
        // ring rests at its starting angle.
        rotation = 0f;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Only the ring is painted, and the rest of the bounds stays see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
