// Stand-in for LRecyclerView (com.github.jdsjlzx), a list library published outside the registry: the
// list is a plain RecyclerView that asks for more items when scrolled to its end, and shows an empty view
// when its adapter is empty.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A line of a height and colour between the items of a vertical list, inset by a padding at both sides. */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final int leftPadding;
    private final int rightPadding;
    private final boolean drawLastItem;
    private final Paint paint = new Paint();

    private DividerDecoration(Builder b) {
        height = b.height;
        leftPadding = b.leftPadding;
        rightPadding = b.rightPadding;
        drawLastItem = b.drawLastItem;
        paint.setColor(b.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.set(0, 0, 0, drawLastItem || position < count - 1 ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!drawLastItem && position >= count - 1) {
                continue;
            }
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int height = 1;
        private int leftPadding;
        private int rightPadding;
        private int color;
        private boolean drawLastItem;

        public Builder(Context context) {
            this.context = context;
        }

        /** Height from a dimension resource. */
        public Builder setHeight(int dimenRes) {
            height = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** Height in pixels. */
        public Builder setHeight(float pixels) {
            height = (int) pixels;
            return this;
        }

        /** Padding at both sides from a dimension resource. */
        public Builder setPadding(int dimenRes) {
            int p = context.getResources().getDimensionPixelSize(dimenRes);
            leftPadding = p;
            rightPadding = p;
            return this;
        }

        /** Padding at both sides in pixels. */
        public Builder setPadding(float pixels) {
            leftPadding = (int) pixels;
            rightPadding = (int) pixels;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = context.getResources().getColor(colorRes, context.getTheme());
            return this;
        }

        /** Whether the last item gets a divider below it too. */
        public Builder setDrawLastItem(boolean drawLastItem) {
            this.drawLastItem = drawLastItem;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
