/*
 * Lists cloud entries with one view type bound by NewsEntryListHolder. The entry code keys each
 * cached holder, and a selectable flag is stored for use through the accessors.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsEntryListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

public class NewsEntryListAdapter extends MultiItemRecyclerAdapter<CloudEntryDetailResult, XYBaseViewHolder> {
    public static final int TYPE_ENTRY = 1;

    /**
     * Stored and exposed only through isSelectable and setSelectable.
     */
    public boolean selectable;

    public NewsEntryListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ENTRY, R.layout.news_item_entry, NewsEntryListHolder.class);
    }

    @Override
    public String getItemId(CloudEntryDetailResult item) {
        // Entries are keyed by entry code, so two entries with the same code share one binding
        // holder.
        return item.getEntryCode();
    }

    @Override
    public int getItemType(CloudEntryDetailResult data) {
        return TYPE_ENTRY;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
