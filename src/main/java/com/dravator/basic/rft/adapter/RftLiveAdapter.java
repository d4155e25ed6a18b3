/*
 * Adapter for live-channel entries, all using one row type bound by RftLiveHolder from
 * rft_live_item. Each entry is identified by its id.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftLiveHolder;

/**
 * 直播列表 适配器
 */
public class RftLiveAdapter extends MultiItemRecyclerAdapter<RTFLiveBean, XYBaseViewHolder> {

    public static final int TYPE_LIVE = 1;

    public RftLiveAdapter(Context context) {
        super(context);
        registerItemType(TYPE_LIVE, R.layout.rft_live_item, RftLiveHolder.class);
    }

    @Override
    public int getItemType(RTFLiveBean channelBean) {
        // Every entry uses TYPE_LIVE, the only registered type.
        return TYPE_LIVE;
    }

    @Override
    public String getItemId(RTFLiveBean news) {
        return news.getId();
    }
}
