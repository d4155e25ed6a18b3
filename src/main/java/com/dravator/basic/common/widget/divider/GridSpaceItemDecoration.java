package com.dravator.basic.common.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal space between the cells of a grid, none along its outer edges: each cell of a span gives
 * up its share so that every column (or row, in a horizontal grid) keeps the same size.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    public GridSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount);
        int groupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        int start = spanIndex * space / spanCount;
        int end = space - (spanIndex + 1) * space / spanCount;
        int before = groupIndex > 0 ? space : 0;
        if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(before, start, 0, end);
        } else {
            outRect.set(start, before, end, 0);
        }
    }
}
