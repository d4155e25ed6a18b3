/*
 * Draws a horizontal divider under each visible RecyclerView child, using a shape drawable that
 * the constructors recolor. getItemOffsets reserves the drawable's intrinsic height below every
 * item. onDrawOver then paints the drawable into that gap, inset horizontally by the parent's
 * padding plus the padding field. The drawFirst flag only stops drawing for the first attached
 * child; its gap is still reserved.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class RecyclerViewItemDivider extends RecyclerView.ItemDecoration {

    public int padding = 15;
    /**
     * Must be a GradientDrawable, because every constructor casts it to that type, so any other
     * drawable type throws ClassCastException.
     */
    public Drawable divider;
    public boolean drawFirst = true;

    public RecyclerViewItemDivider(Context context) {
        // Loads the default divider shape and colors it with the common line color.
        divider = context.getResources().getDrawable(R.drawable.shape_divider);
        GradientDrawable mGrad = (GradientDrawable) divider;
        mGrad.setColor(ContextCompat.getColor(context, R.color.common_line));
    }


    public RecyclerViewItemDivider(Context context, int drawable) {
        divider = context.getResources().getDrawable(drawable);
        GradientDrawable mGrad = (GradientDrawable) divider;
        mGrad.setColor(ContextCompat.getColor(context, R.color.common_line));
    }

    /**
     * Takes a resolved color int, which goes straight to setColor, not a color resource id.
     */
    public RecyclerViewItemDivider(Context context, int drawable, int color) {
        divider = context.getResources().getDrawable(drawable);
        GradientDrawable mGrad = (GradientDrawable) divider;
        mGrad.setColor(color);
    }

    public void setDrawFirst(boolean drawFirst) {
        this.drawFirst = drawFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves space below every item equal to the drawable's intrinsic height, which drawing
        // also uses, so both match.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    /**
     * Runs after the children are drawn, so the divider is painted on top of item content that
     * overlaps the gap.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        // Both edges are inset by padding. For example, a width of 1080, no parent padding and
        // padding 15 give left 15 and right 1065.
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            // Index 0 is the first child currently attached. After scrolling, that may not be
            // adapter item 0.
            if (i == 0 && !drawFirst) {
                continue;
            }
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the bottom margin so the line sits in the offset reserved by
            // getItemOffsets rather than over the margin.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

    }
}
