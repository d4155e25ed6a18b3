/*
 * Adapter for on-demand channel programs, all using one row type bound by RftVodListHolder from
 * rft_vod_list_item. Each program is identified by its id.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftVodListHolder;

/**
 * 点播频道 适配器
 */
public class RftVodListAdapter extends MultiItemRecyclerAdapter<ProgramBean, XYBaseViewHolder> {

    public static final int TYPE_VOD = 1;

    public RftVodListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_VOD, R.layout.rft_vod_list_item, RftVodListHolder.class);
    }

    @Override
    public int getItemType(ProgramBean programBean) {
        // Every item uses TYPE_VOD, the only registered type.
        return TYPE_VOD;
    }

    @Override
    public String getItemId(ProgramBean Bean) {
        return Bean.getId();
    }
}
