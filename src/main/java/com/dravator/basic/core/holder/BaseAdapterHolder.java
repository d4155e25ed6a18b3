package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Binds one view type of a multi-type list: the adapter makes one for each item key and type
 * (MultiItemRecyclerAdapter, through the constructor that takes the adapter) and hands it the
 * row's holder, item and position.
 *
 * @param <A> the adapter the rows belong to
 * @param <K> the row holder
 * @param <T> the item
 */
public abstract class BaseAdapterHolder<A extends RecyclerView.Adapter, K extends XYBaseViewHolder, T> {

    private final A adapter;

    public BaseAdapterHolder(A adapter) {
        this.adapter = adapter;
    }

    public A getAdapter() {
        return adapter;
    }

    public abstract void bindData(K holder, T item, int position);

    /** Runs after bindData on each full bind. */
    public void bindDataBefore(K holder, T item, int position) {
    }

    /** A partial bind with the payloads of the notify call. */
    public void bindDataPayloads(K holder, T item, int position, List<Object> payloads) {
    }

    /** A click on clickView goes to the adapter's item view click listener, with the position. */
    public void setOnItemViewClickListener(final View clickView, final int position) {
        if (clickView == null || !(adapter instanceof BaseRecyclerAdapter)) {
            return;
        }
        final BaseRecyclerAdapter recyclerAdapter = (BaseRecyclerAdapter) adapter;
        clickView.setOnClickListener(v -> {
            if (recyclerAdapter.getItemViewClickListener() != null) {
                recyclerAdapter.getItemViewClickListener().itemViewClick(recyclerAdapter, v, position);
            }
        });
    }

    /** Places the play button of a video item; does nothing unless a holder overrides it. */
    public void setVideoPlayBtnPosition(XYBaseViewHolder holder) {
    }
}
