/*
 * Draws light grey dividers under RecyclerView rows. getItemOffsets reserves space below every row
 * except the last, and onDraw paints a rectangle of the same height into that space. The row just
 * above the last gets a thicker gap that spans the full width. Other rows get a hairline inset by
 * dividerInset on both sides. Both methods must choose the same height for each position;
 * otherwise the paint would overlap the next row or leave a blank strip.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** 为 RecyclerView 列表项底部绘制分割线的装饰器（不含最后一项）。*/
public final class BottomDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    public final int dividerInset;
    public final int dividerHeight;
    public final int penultimateGap;

    /**
     * @param dividerInset 普通分割线的左右缩进（像素），倒数第二项下方的分割线不缩进
     */
    public BottomDividerDecoration(Context context, int dividerInset) {
        this.paint.setColor(Color.parseColor("#F7F7F7"));
        this.paint.setStyle(Paint.Style.FILL);
        this.dividerInset = dividerInset;
        float density = context.getResources().getDisplayMetrics().density;
        // Both heights are converted from dp to pixels and truncated. At density 3.0 the hairline
        // is 1px and the penultimate gap is 15px. At density 1.0 the hairline truncates to 0px, so
        // no divider shows.
        this.dividerHeight = (int) (0.5f * density);
        this.penultimateGap = (int) (5.0f * density);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A null adapter or the last position gets no offset. With 5 items, positions 0 to 2 get
        // dividerHeight, position 3 gets penultimateGap and position 4 gets zero.
        if (adapter != null && position != adapter.getItemCount() - 1) {
            int bottomPadding = position == adapter.getItemCount() - 2
                    ? this.penultimateGap : this.dividerHeight;
            outRect.set(0, 0, 0, bottomPadding);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null) {
            int childCount = parent.getChildCount();
            int left = parent.getPaddingLeft();
            int right = parent.getRight() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position != adapter.getItemCount() - 1) {
                    ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int gap;
                    int drawLeft;
                    int drawRight;
                    // Mirrors the choice in getItemOffsets. The penultimate row's divider spans
                    // the whole padded width with no inset.
                    if (position == adapter.getItemCount() - 2) {
                        gap = this.penultimateGap;
                        drawLeft = left;
                        drawRight = right;
                    } else {
                        gap = this.dividerHeight;
                        drawLeft = left + this.dividerInset;
                        drawRight = right - this.dividerInset;
                    }
                    // Starts below the child's bottom margin, so the rectangle fills exactly the
                    // space that getItemOffsets added.
                    int top = child.getBottom() + layoutParams.bottomMargin;
                    canvas.drawRect(drawLeft, top, drawRight, top + gap, this.paint);
                }
            }
        }
    }
}
