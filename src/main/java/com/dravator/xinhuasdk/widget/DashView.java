/*
 * Custom View that draws a dashed or dotted line along its width or height, configured from XML
 * attributes or setters. The constructor reads the styled attributes, clamps negative sizes to
 * zero and prepares one anti-aliased Paint. onMeasure stores the content size in viewWidth and
 * viewHeight and shrinks the cross-axis to dashHeight plus padding. onDraw then picks one of four
 * routines by orientation and isRound, each stepping along the axis by a segment length plus
 * dashGap.
 */
package com.dravator.xinhuasdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.xinhuasdk.R;

/**
 * 虚线
 */
public class DashView extends View {

    /**
     * These defaults act as raw pixels, because getDimension returns its default unconverted when
     * the attribute is absent.
     */
    public static final int DEFAULT_DASH_GAP = 10;
    public static final int DEFAULT_DASH_WIDTH =10;
    public static final int DEFAULT_DASH_HEIGHT = 5;
    /**
     * Full alpha byte, so this default colour is opaque when used as an ARGB int.
     */
    public static final int DEFAULT_DASH_COLOR = 0xffdddddd;

    public static final int ORIENTATION_HORIZONTAL = 0x0;
    public static final int ORIENTATION_VERTICAL = 0x1;
    public static final int DEFAULT_ORIENTATION = ORIENTATION_HORIZONTAL;

    public float dashGap;
    public int dashOrientation;

    /**
     * dashWidth is the length of a line segment; dashHeight is its thickness, the diameter of a
     * dot, and the view's cross-axis size.
     */
    public float dashWidth;
    public float dashHeight;
    public int dashColor;

    /**
     * Selects dots (true) or segments (false) in onDraw; the dot routines ignore dashWidth and
     * step by dashHeight plus dashGap.
     */
    public boolean isRound = true;
    public Paint paint;

    /**
     * Content size without padding; it is set in onMeasure and stays 0 until the first measure
     * pass.
     */
    public int viewWidth;
    public int viewHeight;

    public int measuredWidth;
    public int measuredHeight;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        dashGap = a.getDimension(R.styleable.DashView_dashGap, DEFAULT_DASH_GAP);
        dashOrientation = a.getInteger(R.styleable.DashView_dashOrientation, DEFAULT_ORIENTATION);
        dashWidth = a.getDimension(R.styleable.DashView_dashWidth, DEFAULT_DASH_WIDTH);
        dashHeight = a.getDimension(R.styleable.DashView_dashHeight, DEFAULT_DASH_HEIGHT);
        dashColor = a.getColor(R.styleable.DashView_dashColor, DEFAULT_DASH_COLOR);
        a.recycle();
        if (dashGap < 0) {
            dashGap = 0;
        }
        if (dashWidth < 0) {
            dashWidth = 0;
        }
        if (dashHeight < 0) {
            dashHeight = 0;
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        updatePaint();
    }

    /**
     * Stroke width equals dashHeight, so line segments are as thick as the dots are wide.
     */
    public final void updatePaint() {
        paint.setColor(dashColor);
        paint.setStrokeWidth(dashHeight);
    }

    /**
     * 绘制原型水平
     */
    public final void drawRoundHorizontal(Canvas canvas) {
        // The first centre sits one radius in from the left padding, so the first dot starts at
        // the content edge. Example: dashHeight 5, dashGap 10 and no padding give radius 2.5 and
        // centres at 2.5, 17.5, 32.5 and so on, while the centre is at most viewWidth.
        canvas.save();
        int paddingLeft = 0;
        if (getPaddingLeft() != 0)
            paddingLeft = getPaddingLeft();
        float radius = dashHeight / 2;
        float startX = paddingLeft + radius;
        float startY = getPaddingTop() + radius;
        while (startX <= viewWidth) {
            canvas.drawCircle(startX, startY, radius, paint);
            startX += dashHeight + dashGap;
        }
        canvas.restore();
    }

    /**
     * 绘制虚线水平
     */
    public void drawLineHorizontal(Canvas canvas) {
        // One segment from 0 to dashWidth is reused for every dash, and startX only tracks the
        // distance covered so the loop can stop. The dashHeight/2 offset centres the stroke
        // vertically. Example: dashWidth 10 and dashGap 10 draw segments at 0–10, 20–30, 40–50 and
        // so on.
        float[] pts = {0, 0, dashWidth, 0};
        float startX = 0;
        canvas.save();
        int paddingLeft = 0;
        if (getPaddingLeft() != 0)
            paddingLeft = getPaddingLeft();
        // The first translation places the start point; the loop then moves the canvas one step per
        // dash, since the points stay fixed at 0 to dashWidth.
        canvas.translate(paddingLeft, dashHeight / 2 + getPaddingTop());
        while (startX <= viewWidth) {
            canvas.drawLines(pts, paint);
            startX += dashWidth + dashGap;
            canvas.translate(dashWidth + dashGap, 0);
        }
        canvas.restore();
    }

    /**
     * 绘制原型垂直
     */
    public final void drawRoundVertical(Canvas canvas) {
        // Same stepping as the horizontal dots, but along y and bounded by viewHeight.
        canvas.save();
        int paddingTop = 0;
        if (getPaddingTop() != 0)
            paddingTop = getPaddingTop();
        float radius = dashHeight / 2;
        float startX = getPaddingLeft() + radius;
        float startY = paddingTop + radius;
        while (startY <= viewHeight) {
            canvas.drawCircle(startX, startY, radius, paint);
            startY += dashHeight + dashGap;
        }
        canvas.restore();
    }

    /**
     * 绘制虚线垂直
     */
    public void drawLineVertical(Canvas canvas) {
        // Mirrors drawLineHorizontal on the y axis: the segment runs downward from 0 to dashWidth,
        // and the dashHeight/2 x offset centres the stroke across the width.
        float[] pts = {0, 0, 0, dashWidth};
        float startY = 0;
        canvas.save();
        int paddingTop = 0;
        if (getPaddingTop() != 0)
            paddingTop = getPaddingTop();
        canvas.translate(dashHeight / 2 + getPaddingLeft(), paddingTop);
        while (startY <= viewHeight) {
            canvas.drawLines(pts, paint);
            startY += dashWidth + dashGap;
            canvas.translate(0, dashWidth + dashGap);
        }
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Takes the spec sizes whatever their mode, so the line spans what the parent offers along its
     * axis. The cross-axis is forced to dashHeight plus padding, truncated to int; for example,
     * dashHeight 5 with 2px top and bottom padding gives a measured height of 9.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
        viewHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
        if (dashOrientation == ORIENTATION_HORIZONTAL) {
            measuredHeight = (int) (dashHeight + getPaddingTop() + getPaddingBottom());
        } else if (dashOrientation == ORIENTATION_VERTICAL) {
            measuredWidth = (int) (dashHeight + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Only redraws, since the gap does not affect measurement.
     */
    public void setDashGap(float dashGap) {
        this.dashGap = dashGap;
        if (this.dashGap < 0) {
            this.dashGap = 0;
        }
        invalidate();
    }

    /**
     * Requests layout because dashHeight sets the cross-axis size, and updates the stroke so
     * segment thickness follows.
     */
    public void setDashHeight(float dashHeight) {
        if (dashHeight < 0) {
            dashHeight = 0;
        }
        this.dashHeight = dashHeight;
        requestLayout();
        paint.setStrokeWidth(dashHeight);
        invalidate();

    }

    /**
     * Only redraws, since segment length does not enter measurement.
     */
    public void setDashWidth(float dashWidth) {
        this.dashWidth = dashWidth;
        if (this.dashWidth < 0) {
            this.dashWidth = 0;
        }
        invalidate();
    }

    public void setDashColor(int dashColor) {
        paint.setColor(dashColor);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any orientation value other than vertical, including unknown values, draws horizontally.
        if (dashOrientation != ORIENTATION_VERTICAL) {
            if (isRound) {
                drawRoundHorizontal(canvas);
            } else {
                drawLineHorizontal(canvas);
            }
        } else {
            if (isRound) {
                drawRoundVertical(canvas);
            } else {
                drawLineVertical(canvas);
            }
        }
    }

}
