/*
 * Abstract base for short-video holders that extends the pre-bind step: it runs the parent's
 * bindDataBefore and then looks up view_gesture_overlay in the row.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public abstract class BaseShortVideoHolder<T extends RecyclerView.Adapter, V extends XYBaseViewHolder, K> extends BaseAdapterHolder<T, V, K> {

    public BaseShortVideoHolder(T adapter) {
        super(adapter);
    }

    @Override
    public void bindDataBefore(V holder, K item, int position) {
        super.bindDataBefore(holder, item, position);
        holder.findViewById(R.id.view_gesture_overlay);
    }

}
