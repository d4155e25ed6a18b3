package com.dravator.xinhuasdk.widget.rclayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.xinhuasdk.R;

/**
 * The rounding of RCImageView and RCRelativeLayout: what the view draws is clipped to a rectangle
 * with a radius per corner, and a stroke of strokeWidth is drawn along its edge.
 */
public class RCHelper {

    /** Corner radii as Path.addRoundRect takes them: top left, top right, bottom right, bottom left. */
    public final float[] radii = new float[8];
    public int strokeWidth;
    public int strokeColor;
    public final Path clipPath = new Path();
    public final RectF area = new RectF();
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public View view;

    public void initAttrs(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        int radius = ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_corner, 0);
        setCorner(0, ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_corner_top_left, radius));
        setCorner(2, ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_corner_top_right, radius));
        setCorner(4, ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_corner_bottom_right, radius));
        setCorner(6, ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_corner_bottom_left, radius));
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_stroke_width, 0);
        strokeColor = ta.getColor(R.styleable.RCAttrs_rc_stroke_color, 0xFFFFFFFF);
        ta.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void onSizeChanged(int w, int h) {
        area.set(0, 0, w, h);
        refresh();
    }

    public void setCorner(int index, int radius) {
        radii[index] = radius;
        radii[index + 1] = radius;
    }

    public void setRadius(int radius) {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
        refresh();
    }

    public void refresh() {
        clipPath.reset();
        clipPath.addRoundRect(area, radii, Path.Direction.CW);
        if (view != null) {
            view.invalidate();
        }
    }

    public void clip(Canvas canvas) {
        canvas.clipPath(clipPath);
    }

    public void drawStroke(Canvas canvas) {
        if (strokeWidth <= 0) {
            return;
        }
        strokePaint.setColor(strokeColor);
        // The path runs along the view's edge, so half of the stroke falls inside the clip.
        strokePaint.setStrokeWidth(strokeWidth * 2);
        canvas.drawPath(clipPath, strokePaint);
    }
}
