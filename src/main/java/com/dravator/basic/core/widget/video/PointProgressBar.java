/*
 * A ProgressBar that draws white dots over itself at positions given as fractions of its width.
 * setPointList stores the fractions, creates the paint if it is missing, and requests a redraw.
 * onDraw then paints the bar first and the dots on top of it.
 */
package com.dravator.basic.core.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.List;

/**
 * 可标点的ProgressBar
 */

public class PointProgressBar extends ProgressBar {
    /**
     * Created lazily by initPaint and shared by every dot.
     */
    public Paint paint;
    public List<Float> points;

    public PointProgressBar(Context context) {
        super(context);
    }

    public PointProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PointProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Creating the paint only when it is null lets repeated setPointList calls reuse the same
     * paint.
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
                // A value outside 0..1 ends the whole loop, so no points after it in the list are
                // drawn.
                if (percent < 0.0f || percent > 1.0f)
                    return;
                // Dots lie 20px in from each edge. With a width of 440 and a fraction of 0.5, x is
                // 400 * 0.5 + 20 = 220. The dot has radius 8 and is centred vertically.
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
