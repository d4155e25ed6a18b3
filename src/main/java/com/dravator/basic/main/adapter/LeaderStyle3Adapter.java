/*
 * Style-three leader list: the first data entry uses the large leader layout and
 * LeaderStyle3MaxItemHolder, and every later entry uses the regular style-three layout and
 * LeaderStyle3ItemHolder.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle3ItemHolder;
import com.dravator.basic.main.holder.LeaderStyle3MaxItemHolder;

/**
 * 首长风采adapter
 */

public class LeaderStyle3Adapter extends MultiItemRecyclerAdapter<LeaderBean, XYBaseViewHolder> {

    public static final int TYPE_MAX_LEADER = 0;
    public static final int TYPE_OTHER_LEADER = 1;

    public LeaderStyle3Adapter(Context mContext) {
        super(mContext);

        registerItemType(TYPE_MAX_LEADER, R.layout.item_max_leader_style3, LeaderStyle3MaxItemHolder.class);
        registerItemType(TYPE_OTHER_LEADER, R.layout.item_other_leader_style3, LeaderStyle3ItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean leaderBean) {
        // indexOf compares by equality, so an entry equal to the first one also takes the large
        // layout; data [A, B] yields types 0 then 1, and an item not in the data (-1) yields 1.
        if (getData().indexOf(leaderBean) == 0) {
            return TYPE_MAX_LEADER;
        }
        return TYPE_OTHER_LEADER;
    }

    @Override
    public String getItemId(LeaderBean leaderBean) {
        return null;
    }
}
