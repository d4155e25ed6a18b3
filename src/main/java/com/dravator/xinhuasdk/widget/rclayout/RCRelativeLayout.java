/*
 * A RelativeLayout that rounds its background and children with an RCHelper and strokes the edge
 * on top. The constructors load the helper from attributes, size changes rebuild its path, and
 * both draw and dispatchDraw clip to that path.
 */
package com.dravator.xinhuasdk.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose background and children are clipped to rounded corners (each corner its
 * own radius), with an optional stroke along the edge.
 */
public class RCRelativeLayout extends RelativeLayout {

    public final RCHelper helper = new RCHelper();

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper.initAttrs(this, context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // This clips the background; View.draw then calls dispatchDraw, which clips again to the
        // same path and changes nothing there.
        helper.clip(canvas);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Clipping here as well keeps the children rounded when the framework calls dispatchDraw
        // without draw, as it can for a layout with nothing of its own to draw.
        int save = canvas.save();
        helper.clip(canvas);
        super.dispatchDraw(canvas);
        // Drawing the stroke after the children keeps it over their edges rather than under them.
        helper.drawStroke(canvas);
        canvas.restoreToCount(save);
    }

    public void setRadius(int radius) {
        helper.setRadius(radius);
    }

    public void setTopLeftRadius(int radius) {
        helper.setCorner(0, radius);
        helper.refresh();
    }

    public void setTopRightRadius(int radius) {
        helper.setCorner(2, radius);
        helper.refresh();
    }

    public void setBottomRightRadius(int radius) {
        helper.setCorner(4, radius);
        helper.refresh();
    }

    public void setBottomLeftRadius(int radius) {
        helper.setCorner(6, radius);
        helper.refresh();
    }

    public void setStrokeWidth(int strokeWidth) {
        // The new width is read at the next draw; a width of 0 or less draws no stroke.
        helper.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        helper.strokeColor = strokeColor;
        invalidate();
    }
}
