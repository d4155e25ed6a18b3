/*
 * Draws a row or column of dots or dashes whose size, spacing, colour and direction come from
 * DashView XML attributes or from setters. The constructor reads the attributes and clamps
 * negative sizes to zero. onMeasure fixes the cross-axis size to dashHeight plus padding and
 * computes the content length. onDraw picks one of four drawing routines from orientation and the
 * dotted flag. Each routine steps along the content length by one mark plus gap, so it relies on
 * onMeasure having set contentWidth or contentHeight.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.xinhuasdk.R;

public class DashView extends View {


    /**
     * color
     */
    public int color;

    /**
     * 间隔
     */
    public float gap;

    /**
     * 每段虚线的长度
     */
    public float dashWidth;


    /**
     * 每个点的直径或者虚线线宽
     */
    public float dashHeight;

    /**
     * 虚线方向
     */
    public int orientation;


    /**
     * 是否绘制圆点
     */
    public boolean dotted = true;

    /**
     * Left in the default fill style, so dots are filled discs; the stroke width set by
     * updatePaint matters for the dashes.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int measuredWidth;
    public int measuredHeight;

    /**
     * 水平方向的内容宽度
     */
    public int contentWidth;

    /**
     * 竖直方向的内容高度度
     */
    public int contentHeight;


    /**
     * 默认间隔
     */
    public static final int DEFAULT_GAP = 10;

    /**
     * 默认每段虚线的长度
     */
    public static final int DEFAULT_WIDTH = 10;

    /**
     * 默认每个点的直径或者虚线线宽
     */
    public static final int DEFAULT_HEIGHT = 5;


    /**
     * This value has a full alpha byte, so the default color is opaque.
     */
    public static final int DEFAULT_COLOR = 0xffdddddd;

    /**
     * 默认水平方向
     */
    public static final int ORIENTATION_HORIZONTAL = 0;

    /**
     * 垂直方向
     */
    public static final int ORIENTATION_VERTICAL = 1;

    /**
     * 默认方向
     */
    public static final int DEFAULT_ORIENTATION = ORIENTATION_HORIZONTAL;


    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attrsArray=context.obtainStyledAttributes(attrs,R.styleable.DashView);
        gap=attrsArray.getDimension(R.styleable.DashView_dashGap,DEFAULT_GAP);
        orientation=attrsArray.getInteger(R.styleable.DashView_dashOrientation,DEFAULT_ORIENTATION);
        dashWidth=attrsArray.getDimension(R.styleable.DashView_dashWidth,DEFAULT_WIDTH);
        dashHeight=attrsArray.getDimension(R.styleable.DashView_dashHeight,DEFAULT_HEIGHT);
        color=attrsArray.getColor(R.styleable.DashView_dashColor,DEFAULT_COLOR);
        attrsArray.recycle();

        // Negative attribute values are clamped to zero before the paint is configured from them.
        if (gap < 0) gap = 0;
        if (dashWidth < 0) dashWidth = 0;
        if (dashHeight < 0) dashHeight = 0;
        updatePaint();
    }

    public final void drawHorizontalDots(Canvas canvas) {
        canvas.save();
        //dash绘制的时候是以线条中点为中心的，需要所以需要垂直向下移动高度的一半
        //getHeight为平分到view中的高度，避免和padding重复考虑这里获取直接获取dashHeight
        int xPosition = getPaddingLeft() != 0 ? getPaddingLeft() : 0;
        // Each dot's diameter is dashHeight, and centres are spaced by diameter plus gap; with the
        // defaults 5 and 10 and contentWidth 98, centres fall at 2.5, 17.5 … 92.5, giving 7 dots.
        float radius = dashHeight / 2;
        int yPosition = getPaddingTop();
        float startX = xPosition + radius;
        float startY = yPosition + radius;
        while (startX <= xPosition + contentWidth) {
            canvas.drawCircle(startX, startY, radius, paint);
            startX += radius * 2 + gap;
        }
        canvas.restore();
    }


    public void drawHorizontalDashes(Canvas canvas) {
        canvas.save();
        float[] pts = {0, 0, dashWidth, 0};
        int xPosition = getPaddingLeft() != 0 ? getPaddingLeft() : 0;
        int yPosition = getPaddingTop();
        // Moves down by half the stroke so the dash, drawn centred on its line, starts at the top
        // padding edge.
        canvas.translate(xPosition, yPosition + dashHeight / 2);
        float initX = 0;
        // A dash is drawn whenever its start offset lies within contentWidth, and each pass shifts
        // the canvas by one dash plus gap.
        while (initX <= contentWidth) {
            canvas.drawLines(pts, paint);
            canvas.translate(dashWidth + gap, 0);
            initX += dashWidth + gap;
        }
        canvas.restore();
    }


    public final void drawVerticalDots(Canvas canvas) {
        canvas.save();

        int xPosition = getPaddingLeft();
        int yPosition = getPaddingTop() != 0 ? getPaddingTop() : 0;

        float radius = dashHeight / 2;
        float startX = xPosition + radius;
        float startY = yPosition + radius;

        // Same stepping as the horizontal dots, but along Y and bounded by contentHeight.
        while (startY <= yPosition + contentHeight) {
            canvas.drawCircle(startX, startY, radius, paint);
            startY += radius * 2 + gap;
        }
        canvas.restore();

    }

    public void drawVerticalDashes(Canvas canvas) {
        canvas.save();

        float[] vertical = {0, 0, 0, dashWidth};

        int xPosition = getPaddingLeft();
        int yPosition = getPaddingTop() != 0 ? getPaddingTop() : 0;
        // Shifts right by half the stroke so the vertical dash starts at the left padding edge.
        canvas.translate(xPosition + dashHeight / 2, yPosition);
        float initY = 0;
        while (initY <= contentHeight) {
            canvas.drawLines(vertical, paint);
            canvas.translate(0, dashWidth + gap);
            initY += dashWidth + gap;
        }

        canvas.restore();
    }


    public final void updatePaint() {
        paint.setColor(color);
        paint.setStrokeWidth(dashHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any orientation value other than ORIENTATION_VERTICAL is drawn horizontally.
        if (orientation == ORIENTATION_VERTICAL) {
            if (dotted) {
                drawVerticalDots(canvas);
            } else {
                drawVerticalDashes(canvas);
            }
        } else {
            if (dotted) {
                drawHorizontalDots(canvas);
            } else {

                drawHorizontalDashes(canvas);
            }
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both sizes come from the specs regardless of their mode, before the cross axis is
        // overridden below.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        contentWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
        contentHeight = measuredHeight - getPaddingTop() - getPaddingBottom();

        //xml布局中调整为wrap_content的高度设置
        if (orientation == ORIENTATION_HORIZONTAL) {
            //测量高度
            measuredHeight = (int) (dashHeight + getPaddingTop() + getPaddingBottom());
            //内容宽度减去半个线宽
            contentWidth = contentWidth - (int) (dashHeight / 2);
        } else if (orientation == ORIENTATION_VERTICAL) {
            //宽度给dashHeight
            measuredWidth = (int) (dashHeight + getPaddingLeft() + getPaddingRight());
            //内容高度减去半个线宽
            contentHeight = contentHeight - (int) (dashHeight / 2);
        }
        // Example: horizontal, dashHeight 5, no padding and a width spec of 100 give a 100 x 5
        // view with contentWidth 100 − 2 = 98, the half-stroke cut being truncated to an int.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setDashColor(int color) {
        // Updates the paint directly and redraws; colour does not affect size, so no new measure
        // is requested.
        paint.setColor(color);
        invalidate();
    }

    public void setDashGap(float dashGap) {
        // Gap and dash length only affect drawing, so invalidate is enough here and in
        // setDashWidth.
        gap = dashGap;
        if (gap < 0) gap = 0;
        invalidate();
    }


    public void setDashHeight(float height) {
        dashHeight = height;
        if (dashHeight < 0) dashHeight = 0;
        // Thickness drives the measured cross-axis size, so a layout pass is requested as well as
        // a redraw.
        requestLayout();
        paint.setStrokeWidth(dashHeight);
        invalidate();
    }

    public void setDashWidth(float dashWidth) {
        this.dashWidth = dashWidth;
        if (this.dashWidth < 0) this.dashWidth = 0;
        invalidate();
    }


}
