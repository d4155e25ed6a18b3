package com.dravator.basic.common.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Offsets each item by what getItemOffsets(position, parent) gives for its adapter position.
 */
public abstract class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public abstract ItemOffsetSpec getItemOffsets(int position, RecyclerView parent);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        ItemOffsetSpec spec = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position, parent);
        if (spec == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(spec.left, spec.top, spec.right, spec.bottom);
        }
    }

    /** The space around one item, in pixels. */
    public abstract static class ItemOffsetSpec {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    /** An item's space, none until set. */
    public static class DefaultItemOffsets extends ItemOffsetSpec {
    }
}
