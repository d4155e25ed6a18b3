/*
 * Works out each item's offsets in a linear list from its adapter position and the adapter's item
 * count, and turns them sideways when the layout manager runs horizontally. ReporterListDecoration
 * and RftVodSnippetDecoration pass dp values in. StyleCardDecoration reuses isHorizontal for its
 * own offsets.
 */
package com.dravator.basic.common.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the items of a list, along the list's direction, and an edge before the first
 * item and after the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    public final int edge;

    public SpaceItemDecoration(int space) {
        this(space, 0);
    }

    public SpaceItemDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter the count is 0, so no position matches count - 1.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Example with space 5 and edge 12 over 3 items: item 0 gets 12 before and 5 after, item 1
        // gets 0 and 5, item 2 gets 0 and 12. A lone item gets the edge on both sides.
        int before = position == 0 ? edge : 0;
        int after = position == count - 1 ? edge : space;
        if (isHorizontal(parent)) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    /**
     * Any layout manager that is not a LinearLayoutManager, or no layout manager at all, counts as
     * vertical.
     */
    static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
    }
}
