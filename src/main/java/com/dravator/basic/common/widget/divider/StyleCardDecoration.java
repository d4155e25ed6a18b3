package com.dravator.basic.common.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The spacing of a style card's row of items: firstEdge before the first item and lastEdge after
 * the last, itemStart and itemEnd on the sides of every other item, top and bottom on all.
 */
public class StyleCardDecoration extends RecyclerView.ItemDecoration {

    /** A card's row by default: 12dp at both ends, 5dp on either side of an item. */
    public static final float EDGE_DP = 12f;
    public static final float ITEM_SIDE_DP = 5f;

    public final int firstEdge;
    public final int top;
    public final int itemStart;
    public final int bottom;
    public final int itemEnd;
    public final int lastEdge;

    public StyleCardDecoration(Context context) {
        this(dp(context, EDGE_DP), 0, dp(context, ITEM_SIDE_DP), 0, dp(context, ITEM_SIDE_DP), dp(context, EDGE_DP));
    }

    public StyleCardDecoration(int firstEdge, int top, int itemStart, int bottom, int itemEnd, int lastEdge) {
        this.firstEdge = firstEdge;
        this.top = top;
        this.itemStart = itemStart;
        this.bottom = bottom;
        this.itemEnd = itemEnd;
        this.lastEdge = lastEdge;
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int start = position == 0 ? firstEdge : itemStart;
        int end = position == count - 1 ? lastEdge : itemEnd;
        if (SpaceItemDecoration.isHorizontal(parent)) {
            outRect.set(start, top, end, bottom);
        } else {
            outRect.set(top, start, bottom, end);
        }
    }
}
