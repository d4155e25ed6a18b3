/*
 * Adapter that lists RftActivityListResult entries in one row type, with RftActivityHolder binding
 * the item_pop_activity layout.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftActivityHolder;

public class RftActivityListAdapter extends MultiItemRecyclerAdapter<RftActivityListResult, XYBaseViewHolder> {
    public static final int TYPE_ACTIVITY = 1;

    public RftActivityListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ACTIVITY, R.layout.item_pop_activity, RftActivityHolder.class);
    }

    @Override
    public int getItemType(RftActivityListResult rftActivityListResult) {
        // Every entry uses TYPE_ACTIVITY, the single registered type.
        return TYPE_ACTIVITY;
    }

    @Override
    public String getItemId(RftActivityListResult rftActivityListResult) {
        // No id is given for any entry, so entries reach id-based handling in the base adapter as
        // null.
        return null;
    }
}
