/*
 * Draws circleCount dots of radius px in one row, circleSpacing apart, with the dot at
 * currentIndex in circleColor. onMeasure sizes the view to that row plus padding, as far as the
 * parent's spec allows, and onDraw centres the row both ways. Only onPageSelected moves the
 * highlight, so it jumps from dot to dot rather than following a scroll. Count and radius setters
 * request a new layout because they change the size; colour setters only redraw.
 */
package com.dravator.basic.core.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots for a MagicIndicator: one filled circle per page, the selected page's in the circle
 * colour and the others in the unselected colour, centred in the view.
 */
public class CircleNavigator extends View implements IPagerNavigator {

    private int circleCount;
    private int radius;
    private int circleSpacing;
    private int circleColor = Color.WHITE;
    private int unSelectColor = Color.LTGRAY;
    private int currentIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleNavigator(Context context) {
        super(context);
        // The default radius is 3 dp: at density 2 that is 6 px, with 12 px between dots.
        radius = (int) (3 * context.getResources().getDisplayMetrics().density);
        circleSpacing = radius * 2;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        // Without this reset an index past the new count would leave no dot highlighted.
        if (currentIndex >= circleCount) {
            currentIndex = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * Radius in px; the gap between two dots is twice the radius.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        this.circleSpacing = radius * 2;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Three dots of radius 6 with spacing 12 need 3 × 12 + 2 × 12 = 60 px before padding.
        int width = circleCount <= 0 ? 0 : circleCount * radius * 2 + (circleCount - 1) * circleSpacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(radius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (circleCount <= 0) {
            return;
        }
        int total = circleCount * radius * 2 + (circleCount - 1) * circleSpacing;
        // x starts at the first dot's centre: the centred row's left edge plus the radius; width
        // 100 and total 60 put the centres at 26, 50 and 74.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == currentIndex ? circleColor : unSelectColor);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + circleSpacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (circleCount > 0) {
            // The modulo maps positions of a pager with more pages than dots back onto a dot:
            // position 7 with 3 dots highlights dot 1.
            currentIndex = position % circleCount;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Only redraws; a change in page count needs setCircleCount to resize the row.
        invalidate();
    }
}
