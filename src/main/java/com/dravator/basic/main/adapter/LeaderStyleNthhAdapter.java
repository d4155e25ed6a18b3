/*
 * Binds every LeaderBean to the Nthh-style leader layout through LeaderStyleNthhItemHolder, with a
 * single view type and no item ids.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyleNthhItemHolder;

/**
 * 首长风采adapter
 */

public class LeaderStyleNthhAdapter extends MultiItemRecyclerAdapter<LeaderBean, XYBaseViewHolder> {

    /**
     * getItemType returns this one type for every item, so the registered layout is used
     * throughout the list.
     */
    public static final int TYPE_LEADER_STYLE_NTHH = 1;

    public LeaderStyleNthhAdapter(Context mContext) {
        super(mContext);

        registerItemType(TYPE_LEADER_STYLE_NTHH, R.layout.item_leader_style_nthh, LeaderStyleNthhItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean leaderBean) {
        return TYPE_LEADER_STYLE_NTHH;
    }

    @Override
    public String getItemId(LeaderBean leaderBean) {
        return null;
    }
}
