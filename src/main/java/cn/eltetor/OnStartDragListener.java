package cn.eltetor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked by a list's row to start dragging it.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder holder);
}
