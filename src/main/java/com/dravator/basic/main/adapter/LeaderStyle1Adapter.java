/*
 * Binds every LeaderBean to the same style-one leader layout through LeaderStyle1ItemHolder, using
 * one view type for the whole list.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle1ItemHolder;

/**
 * 首长风采adapter
 */

public class LeaderStyle1Adapter extends MultiItemRecyclerAdapter<LeaderBean, XYBaseViewHolder> {

    /**
     * The value is 1, not 0; it only has to match the registered key and what getItemType returns.
     */
    public static final int TYPE_LEADER_STYLE1 = 1;

    public LeaderStyle1Adapter(Context mContext) {
        super(mContext);

        registerItemType(TYPE_LEADER_STYLE1, R.layout.item_leader_style1, LeaderStyle1ItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean leaderBean) {
        return TYPE_LEADER_STYLE1;
    }

    @Override
    public String getItemId(LeaderBean leaderBean) {
        return null;
    }
}
