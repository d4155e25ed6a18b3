/*
 * Custom view that paints a white rounded rectangle from the left edge, sized by progress divided
 * by max and redrawn on each setProgress call. Only the filled part is drawn.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SmoothProgressBar extends View {

    public Paint paint;
    public float progress = 0;
    public float max = 100;
    public float cornerRadius = 10; // 圆角半径

    public SmoothProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SmoothProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE); // 默认进度条颜色
        paint.setStrokeWidth(10); // 线宽
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: progress 150 with max 300 on a 200 px wide view fills 0.5 * 200 = 100 px.
        // Progress above max gives a width beyond the view.
        float percentage = progress / max;
        float width = getWidth() * percentage;

        RectF rect = new RectF(0, 0, width, getHeight());
        Path path = new Path();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Does not call invalidate; the new max shows up at the next setProgress or redraw.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate(); // 触发重绘
    }
}
