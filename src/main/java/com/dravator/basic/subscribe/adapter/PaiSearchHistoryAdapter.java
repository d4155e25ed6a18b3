/*
 * Lists search history strings with one layout and holder; every string maps to TYPE_HISTORY.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.PaiSearchItemHolder;

public class PaiSearchHistoryAdapter extends MultiItemRecyclerAdapter<String, XYBaseViewHolder> {

    public static final int TYPE_HISTORY = 0;

    public PaiSearchHistoryAdapter(Context context) {
        super(context);
        registerItemType(TYPE_HISTORY, R.layout.serach_history_item, PaiSearchItemHolder.class);
    }


    @Override
    public String getItemId(String item) {
        // History items carry no id, so null is returned for every string.
        return null;
    }

    @Override
    public int getItemType(String item) {
        return 0;
    }
}
