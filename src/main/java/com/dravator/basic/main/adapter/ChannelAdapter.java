/*
 * Binds a list of ChannelBean items to a RecyclerView through one view type, so every channel is
 * inflated from the channel item layout and bound by ChannelItemHolder.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ChannelItemHolder;

public class ChannelAdapter extends MultiItemRecyclerAdapter<ChannelBean, XYBaseViewHolder> {


    public static final int TYPE_CHANNEL = 0;

    public ChannelAdapter(Context mContext) {
        super(mContext);
        // The key registered here must be the value getItemType returns, or items would have no
        // layout to inflate.
        registerItemType(TYPE_CHANNEL, R.layout.news_item_channel, ChannelItemHolder.class);
    }

    @Override
    public int getItemType(ChannelBean item) {
        return TYPE_CHANNEL;
    }

    @Override
    public String getItemId(ChannelBean item) {
        return null;
    }
}
