/*
 * Adapter for the featured-channel grid shown by RftVodMoreActivity. Every ProgramBean uses one
 * row type bound by RftChoiceChannelHolder and is identified by its program id.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftChoiceChannelHolder;

/**
 * 精选频道 适配器
 */
public class RftChoiceChannelAdapter extends MultiItemRecyclerAdapter<ProgramBean, XYBaseViewHolder> {

    public static final int TYPE_CHANNEL = 1;

    public RftChoiceChannelAdapter(Context context) {
        super(context);
        registerItemType(TYPE_CHANNEL, R.layout.rft_choice_channel_item, RftChoiceChannelHolder.class);
    }

    @Override
    public int getItemType(ProgramBean programBean) {
        // Every item uses TYPE_CHANNEL, the only registered type.
        return TYPE_CHANNEL;
    }

    @Override
    public String getItemId(ProgramBean news) {
        return news.getId();
    }
}
