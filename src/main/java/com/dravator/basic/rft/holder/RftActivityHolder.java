/*
 * Binds an activity list row without setting any view content; its only work is a click listener.
 */
package com.dravator.basic.rft.holder;

import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.rft.adapter.RftActivityListAdapter;

public class RftActivityHolder extends BaseAdapterHolder<RftActivityListAdapter, XYBaseViewHolder, RftActivityListResult> {


    public RftActivityHolder(RftActivityListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RftActivityListResult bean, int position) {
        // Each tap on the row replaces the adapter's item-click listener with one whose body does
        // nothing.
        holder.itemView.setOnClickListener(view -> {
            getAdapter().setItemClickListener((position1, t, v) -> {

            });
        });
    }
}
